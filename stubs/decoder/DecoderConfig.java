/* Stand-in for ExoPlayer's MediaCodecAdapter.Configuration (served only from Google's repository;
 * the app names it decoder.DecoderConfig): what a decoder is set up with, the codec to create (by
 * name), the media format, the output surface and the DRM crypto (null for clear content). */
package decoder;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class DecoderConfig {
    /** The chosen codec; name is the platform codec name passed to MediaCodec.createByCodecName. */
    public static final class CodecInfo {
        public final String name;
        public final String mimeType;

        public CodecInfo(String name, String mimeType) {
            this.name = name;
            this.mimeType = mimeType;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;
    public final MediaCrypto crypto;

    public DecoderConfig(CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
    }
}
