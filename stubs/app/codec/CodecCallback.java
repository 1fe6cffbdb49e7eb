/* Stand-in for ExoPlayer's AsynchronousMediaCodecCallback (served only by Google's repository)
 * under the renamed name the app uses: the codec's callbacks run on their own thread and the
 * indices of available buffers are queued for the player. */
package app.codec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayDeque;

public class CodecCallback extends MediaCodec.Callback {
    public final HandlerThread thread;
    public Handler handler;
    public final ArrayDeque<Integer> inputBuffers = new ArrayDeque<>();
    public final ArrayDeque<Integer> outputBuffers = new ArrayDeque<>();
    public MediaFormat outputFormat;
    public MediaCodec.CodecException error;

    public CodecCallback(HandlerThread thread) {
        this.thread = thread;
    }

    /** Starts the callback thread and makes the codec report to it. */
    public void initialize(MediaCodec codec) {
        thread.start();
        handler = new Handler(thread.getLooper());
        codec.setCallback(this, handler);
    }

    @Override
    public synchronized void onInputBufferAvailable(MediaCodec codec, int index) {
        inputBuffers.addLast(index);
    }

    @Override
    public synchronized void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        outputBuffers.addLast(index);
    }

    @Override
    public synchronized void onError(MediaCodec codec, MediaCodec.CodecException e) {
        error = e;
    }

    @Override
    public synchronized void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        outputFormat = format;
    }

    public void shutdown() {
        thread.quit();
    }
}
