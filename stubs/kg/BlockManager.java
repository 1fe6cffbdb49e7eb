/* Stand-in for Sketch's BlockManager (me.panpf.sketch.zoom.block; Sketch is not served from Maven
 * Central) under the name the app's block display code uses (kg.BlockManager): keeps cleaned blocks
 * for reuse, up to 60, so a later tile layout takes them back instead of allocating new ones. */
package kg;

import java.util.ArrayDeque;

import un.BlockItem;

public class BlockManager {
    private static final int MAX_POOLED_BLOCKS = 60;

    private final ArrayDeque<BlockItem> blockPool = new ArrayDeque<>();

    /** Takes back a block that has been cleaned; blocks beyond the pool's size are dropped. */
    public void recycleBlock(BlockItem block) {
        if (blockPool.size() < MAX_POOLED_BLOCKS && !blockPool.contains(block)) {
            blockPool.add(block);
        }
    }
}
