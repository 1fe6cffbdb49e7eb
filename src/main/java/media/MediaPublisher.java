/*
 * Plays a short notice sound on the screen's behalf (kind 1: the success tone of an identity check).
 */
package media;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

public class MediaPublisher {
    public final Activity activity;
    public final int kind;

    public MediaPublisher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void start() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
            tone.startTone(kind == 1 ? ToneGenerator.TONE_PROP_ACK : ToneGenerator.TONE_PROP_BEEP, 200);
        } catch (RuntimeException e) {
            // no audio output
        }
    }
}
