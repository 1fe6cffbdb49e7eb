/*
 * Stand-in for ExoPlayer's MediaItem under the short name the app's code uses (le.v0_2; ExoPlayer
 * is served only from Google's repository): a piece of media: its id (a), where to load it from
 * (b, null for a media item rebuilt from a Bundle), live playback settings (c), metadata (d),
 * clipping (e) and request metadata (f). g rebuilds a media item from its Bundle (s2_2 mode 12).
 * It lives in src/main/java, not stubs/, because its Bundle creator is the app's merged callback
 * class androidx.compose.ui.platform.s2_2, which stand-ins can't name while that file is left out.
 */
package le;

import android.net.Uri;

import androidx.compose.ui.platform.s2_2;

public final class v0_2 implements f_2 {
    public static final s2_2 g = new s2_2(12);

    /** Where a media item is loaded from: its URI and, when known, its MIME type. */
    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;

        public LocalConfiguration(Uri uri, String mimeType) {
            this.uri = uri;
            this.mimeType = mimeType;
        }
    }

    public final String a;
    public final LocalConfiguration b;
    public final r0_2 c;
    public final x0_2 d;
    public final q0_2 e;
    public final t0_2 f;

    public v0_2(String mediaId, q0_2 clippingConfiguration, LocalConfiguration localConfiguration,
            r0_2 liveConfiguration, x0_2 mediaMetadata, t0_2 requestMetadata) {
        this.a = mediaId;
        this.b = localConfiguration;
        this.c = liveConfiguration;
        this.d = mediaMetadata;
        this.e = clippingConfiguration;
        this.f = requestMetadata;
    }
}
