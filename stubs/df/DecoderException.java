/* Stand-in for ExoPlayer's MediaCodecUtil.DecoderQueryException (served only by Google's repository) under the renamed name the app
 * uses (df.DecoderException): a decoder's capabilities could not be read. */
package df;

public class DecoderException extends Exception {
    public DecoderException(String message) {
        super(message);
    }
}
