/* Stand-in: ExoPlayer's MediaCodecUtil.DecoderQueryException under the name the app catches
 * (codec.DecoderException): the device's codec list could not be read. */
package codec;

public class DecoderException extends Exception {
    public DecoderException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
