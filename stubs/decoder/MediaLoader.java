/* Stand-in for ExoPlayer's MediaCodecAdapter.Factory (the app names it decoder.MediaLoader): creates,
 * configures and starts a codec for a configuration. */
package decoder;

import java.io.IOException;

public interface MediaLoader {
    DecoderResult startCodec(DecoderConfig decoderConfig) throws IOException;
}
