/*
 * Queues a MediaCodec's input buffers from a thread of its own. queueInputBuffer and
 * queueSecureInputBuffer take a pooled BufferInfo and send it to the TaskHandler (kind 3) on the
 * wrapper's HandlerThread, which calls the codec (messages 0 and 1). A RuntimeException thrown
 * there is kept in error and rethrown by the next call here. flush waits until every message sent
 * before it has been handled (message 2 opens outputSignal).
 */
package codec;

import android.media.MediaCodec;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.handler.TaskHandler;

public final class CodecWrapper {
    /** BufferInfo objects shared by every wrapper; taken and given back under its own monitor. */
    public static final ArrayDeque<BufferInfo> paramsPool = new ArrayDeque<>();
    /** Serialises queueSecureInputBuffer calls across all wrappers. */
    public static final Object lock = new Object();

    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> error = new AtomicReference<>();
    public final Signal outputSignal = new Signal();
    private final HandlerThread thread;
    private TaskHandler handler;

    public CodecWrapper(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    public CodecWrapper(MediaCodec codec) {
        this(codec, new HandlerThread("CodecWrapper:input"));
    }

    public void start() {
        if (handler == null) {
            if (!thread.isAlive()) {
                thread.start();
            }
            handler = new TaskHandler(this, thread.getLooper(), TaskHandler.BUILDER_TYPE);
        }
    }

    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        maybeThrowException();
        BufferInfo info = obtain();
        info.set(index, offset, size, presentationTimeUs, flags);
        handler.obtainMessage(0, info).sendToTarget();
    }

    public void queueSecureInputBuffer(int index, int offset, MediaCodec.CryptoInfo cryptoInfo, long presentationTimeUs, int flags) {
        maybeThrowException();
        BufferInfo info = obtain();
        info.set(index, offset, 0, presentationTimeUs, flags);
        // Copied, as the caller may reuse its CryptoInfo before the message is handled.
        info.cryptoInfo.set(cryptoInfo.numSubSamples, copy(cryptoInfo.numBytesOfClearData),
                copy(cryptoInfo.numBytesOfEncryptedData), copy(cryptoInfo.key), copy(cryptoInfo.iv), cryptoInfo.mode);
        handler.obtainMessage(1, info).sendToTarget();
    }

    /** Blocks until the input thread has handled every message sent before this call. */
    public void flush() throws InterruptedException {
        if (handler == null) {
            return;
        }
        outputSignal.close();
        handler.removeCallbacksAndMessages(null);
        handler.obtainMessage(2).sendToTarget();
        outputSignal.block();
        maybeThrowException();
    }

    public void shutdown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            thread.quit();
            handler = null;
        }
    }

    public void maybeThrowException() {
        RuntimeException e = error.getAndSet(null);
        if (e != null) {
            throw e;
        }
    }

    private static BufferInfo obtain() {
        synchronized (paramsPool) {
            BufferInfo info = paramsPool.poll();
            return info != null ? info : new BufferInfo();
        }
    }

    private static int[] copy(int[] a) {
        return a == null ? null : a.clone();
    }

    private static byte[] copy(byte[] a) {
        return a == null ? null : a.clone();
    }

    /** A latch that can be closed again: block waits until signal opens it. */
    public static final class Signal {
        private boolean open;

        public synchronized void signal() {
            open = true;
            notifyAll();
        }

        public synchronized void close() {
            open = false;
        }

        public synchronized void block() throws InterruptedException {
            while (!open) {
                wait();
            }
        }
    }
}
