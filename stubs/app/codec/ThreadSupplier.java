/* Stand-in for ExoPlayer's thread suppliers of AsynchronousMediaCodecAdapter.Factory (served only
 * by Google's repository) under the renamed name the app uses: kind 0 makes the codec's callback
 * thread, kind 1 its queueing thread, named after the track type (index). */
package app.codec;

import android.os.HandlerThread;

public class ThreadSupplier {
    public final int index;
    public final int kind;

    public ThreadSupplier(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }

    public Object get() {
        String label = index == 1 ? "Audio" : index == 2 ? "Video" : "Unknown(" + index + ")";
        return new HandlerThread(kind == 0 ? "ExoPlayer:MediaCodecAsyncAdapter:" + label
                : "ExoPlayer:MediaCodecQueueingThread:" + label);
    }
}
