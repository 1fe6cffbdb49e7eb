/* Stand-in for ExoPlayer's SimpleDecoder (served only by Google's repository) under the renamed
 * name the app's decoder thread (app.deviceid.MediaTaskThread) uses: a decoder whose own thread
 * calls g() until it returns false; each call waits for a queued input, decodes it and queues the
 * output, and release() makes the next call return false. */
package yf;

import java.util.ArrayDeque;

public abstract class f_2<I, O> {
    private final Object lock = new Object();
    private final ArrayDeque<I> queuedInputs = new ArrayDeque<>();
    private final ArrayDeque<O> queuedOutputs = new ArrayDeque<>();
    private Exception exception;
    private boolean released;

    /** Decodes one input; the output is queued for dequeueOutput. */
    protected abstract O decode(I input) throws Exception;

    public final void queueInput(I input) {
        synchronized (lock) {
            queuedInputs.addLast(input);
            lock.notifyAll();
        }
    }

    /** The oldest decoded output, or null when none is ready; a decode failure is thrown here. */
    public final O dequeueOutput() throws Exception {
        synchronized (lock) {
            if (exception != null) {
                throw exception;
            }
            return queuedOutputs.pollFirst();
        }
    }

    public final void flush() {
        synchronized (lock) {
            queuedInputs.clear();
            queuedOutputs.clear();
        }
    }

    public void release() {
        synchronized (lock) {
            released = true;
            lock.notifyAll();
        }
    }

    /** One step of the decode loop: false once released, else decodes the next input. */
    public final boolean g() throws InterruptedException {
        I input;
        synchronized (lock) {
            while (!released && queuedInputs.isEmpty()) {
                lock.wait();
            }
            if (released) {
                return false;
            }
            input = queuedInputs.pollFirst();
        }
        O output;
        try {
            output = decode(input);
        } catch (Exception e) {
            synchronized (lock) {
                exception = e;
            }
            return true;
        }
        synchronized (lock) {
            if (!released && output != null) {
                queuedOutputs.addLast(output);
            }
        }
        return true;
    }
}
