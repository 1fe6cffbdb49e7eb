/* Stand-in for ExoPlayer's AudioAttributes.Api32 under the renamed name the app uses: sets the
 * spatialization behaviour (API 32). */
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesV32 {
    private AudioAttributesV32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
