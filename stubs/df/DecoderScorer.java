/* Stand-in for ExoPlayer's MediaCodecUtil.ScoreProvider (served only by Google's repository) under the renamed name the app's
 * merged classes implement (df.DecoderScorer): ranks a decoder (higher first). */
package df;

public interface DecoderScorer {
    int getScore(Object decoderInfo);
}
