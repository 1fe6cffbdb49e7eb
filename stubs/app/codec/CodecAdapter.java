/* Stand-in for ExoPlayer's AsynchronousMediaCodecAdapter (served only by Google's repository)
 * under the renamed name the app uses: a platform codec with its callback and enqueuer threads;
 * configure starts the callback thread and configures the codec, release shuts all down (state
 * 0 created, 1 configured, 2 released). */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public class CodecAdapter {
    public MediaCodec codec;
    public CodecCallback callback;
    public BufferEnqueuer enqueuer;
    public int state;

    public static void configure(CodecAdapter adapter, MediaFormat format, Surface surface, MediaCrypto crypto) {
        adapter.callback.initialize(adapter.codec);
        adapter.codec.configure(format, surface, crypto, 0);
        adapter.state = 1;
    }

    public void start() {
        enqueuer.start();
        codec.start();
    }

    public void release() {
        try {
            if (state == 1) {
                enqueuer.shutdown();
                callback.shutdown();
            }
            state = 2;
        } finally {
            codec.release();
        }
    }
}
