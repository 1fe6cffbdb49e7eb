/* Stand-in for ExoPlayer's AudioAttributes.Api29 under the renamed name the app uses: sets the
 * allowed capture policy (API 29). */
package audio;

import android.media.AudioAttributes;

public final class AudioAttributesV29 {
    private AudioAttributesV29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
