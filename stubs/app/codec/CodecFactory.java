/* Stand-in for ExoPlayer's MediaCodecAdapter.Factory (served only by Google's repository) under
 * the renamed name the app uses: creates and configures a codec adapter. */
package app.codec;

import java.io.IOException;

public interface CodecFactory {
    CodecAdapter createCodec(CodecConfig config) throws IOException;
}
