/*
 * Holds the state of block-based display in untyped fields: a LinkedList of pending blocks, five
 * Rects, a bitmap pool in owner and a block manager in manager. clipRect scales a rectangle and
 * clamps it to bounds. clearBlocks drains the pending list through the pool and the manager, then
 * empties every Rect.
 */
package ui.binding;

import android.graphics.Rect;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 分块显示的状态：待处理块队列、位图池和若干区域矩形。
 */
public final class BlockCache {
    public Object visibleRect;
    public Object boundsRect;
    public Object cropRect;
    public Object dirtyRect;
    public Object tempRect;
    // 待处理的块队列。
    public Object pendingBlocks;
    public Object tag;
    public Object owner;
    public Object attachment;
    public Object manager;
    public Object payload;
    /** A screen that uses this as its binding keeps its progress view, lists, scroll view and title bar here. */
    public Object progressView, slotI, scrollView, slotK;
    /** The list screens (TypedListFragment, ServiceListFragment) keep their header, texts, avatar and divider here, the voice note dialog its animation view. */
    public Object headerLayout, titleView, detailView, infoView, extraView, summaryView, dividerView, animationView;

    // 按比例缩放 clipRect，并把结果限制在 [0, 上限] 内写入 rect。
    public static void clipRect(Rect rect, Rect clipRect, int bitmapHeightLimit, int screenHeight, float shadowWidth, float shadowHeight) {
        // Each side reads only its own clipRect coordinate, so rect and clipRect may be the same
        // object. Example: clipRect (10, 20, 300, 400), both factors 0.5 and limits 120 and 180
        // give (5, 10, 120, 180).
        rect.left = Math.max(0, Math.round(clipRect.left * shadowWidth));
        rect.top = Math.max(0, Math.round(clipRect.top * shadowHeight));
        rect.right = Math.min(bitmapHeightLimit, Math.round(clipRect.right * shadowWidth));
        rect.bottom = Math.min(screenHeight, Math.round(clipRect.bottom * shadowHeight));
    }

    // 回收所有待处理块并刷新它们的 key，然后清空各区域矩形。
    public void clearBlocks(String debugTag) {
        LinkedList pendingBlocks = (LinkedList) this.pendingBlocks;
        for (un.BlockItem block : (LinkedList<un.BlockItem>) pendingBlocks) {
            AtomicInteger keyRef = (AtomicInteger) block.key.counter;
            // Resets the key to 0 at Integer.MAX_VALUE, so addAndGet never overflows it to a
            // negative value.
            if (keyRef.get() == Integer.MAX_VALUE) {
                keyRef.set(0);
            } else {
                keyRef.addAndGet(1);
            }
            block.clean((fn.BitmapPool) owner);
            ((kg.BlockManager) manager).recycleBlock(block);
            if (en.Logger2.isLoggable(1048578)) {
                en.Logger2.log("BlockManager", "clean block and refresh key. %s. block=%s", debugTag, block.getInfo());
            }
        }
        // The list is cleared only after the loop, because removing entries during the for-each
        // would throw ConcurrentModificationException.
        pendingBlocks.clear();
        ((Rect) visibleRect).setEmpty();
        ((Rect) boundsRect).setEmpty();
        ((Rect) dirtyRect).setEmpty();
        ((Rect) cropRect).setEmpty();
        ((Rect) tempRect).setEmpty();
    }
}
