/* Stand-in for ExoPlayer's MediaCodecInfo (served only by Google's repository) under the renamed name the app uses
 * (df.DecoderInfo): whether the decoder supports a format. */
package df;

import le.MediaFormat;

public interface DecoderInfo {
    boolean supportsFormat(MediaFormat format) throws DecoderException;
}
