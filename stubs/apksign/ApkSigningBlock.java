/*
 * Stand-in for the APK Signing Block reader's result under the renamed name the app's code uses
 * (apksign.ApkSigningBlock): the block's bytes and its offset in the APK file.
 */
package apksign;

import java.nio.ByteBuffer;

public class ApkSigningBlock {

    public final ByteBuffer contents;
    public final long startOffset;

    public ApkSigningBlock(ByteBuffer contents, long startOffset) {
        this.contents = contents;
        this.startOffset = startOffset;
    }

    public ByteBuffer getContents() {
        return contents;
    }

    public long getStartOffset() {
        return startOffset;
    }
}
