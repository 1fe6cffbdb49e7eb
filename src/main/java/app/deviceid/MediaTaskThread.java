/*
 * Runs one deferred media task on a separate thread, and type decides which task. Type 0 releases
 * a MediaPlayer, type 1 waits one second and then finishes a FaceAuthActivity, and any other value
 * repeatedly drives a decoder. The single-argument constructor always selects the decoder task and
 * gives the thread a fixed name.
 */
package app.deviceid;

import android.media.MediaPlayer;

import com.valmeza.etas.activity.FaceAuthActivity;

public final class MediaTaskThread extends Thread {
    public final int type;
    public final Object target;

    public MediaTaskThread(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    public MediaTaskThread(yf.f_2 decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.type = 2;
        target = decoder;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Exceptions thrown by release are only printed, so the caller that started the
                // thread never sees a failure.
                try {
                    ((MediaPlayer) target).release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    // An interrupt during the one-second wait is printed but does not cancel the
                    // task, so finish() still runs.
                    sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ((FaceAuthActivity) target).finish();
                break;
            default:
                yf.f_2 decoder = ((yf.f_2) target);
                try {
                    // Calls g() over and over until it returns false; an interrupt is wrapped in
                    // IllegalStateException and ends the thread.
                    while (decoder.g()) {
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
