/*
 * The arguments of one queued input buffer, carried as a message's obj from CodecWrapper to its
 * TaskHandler. Instances are reused through CodecWrapper.paramsPool.
 */
package codec;

import android.media.MediaCodec;

public final class BufferInfo {
    public int index;
    public int offset;
    public int size;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public long presentationTimeUs;
    public int flags;

    public void set(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.index = index;
        this.offset = offset;
        this.size = size;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }
}
