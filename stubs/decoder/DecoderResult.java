/* Stand-in for ExoPlayer's MediaCodecAdapter (the app names it decoder.DecoderResult): a started
 * platform codec as the player holds it; the app's holder of the codec and its buffers is one. */
package decoder;

public interface DecoderResult {
}
