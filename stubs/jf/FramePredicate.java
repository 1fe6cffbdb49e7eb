/* Stand-in for ExoPlayer's Id3Decoder.FramePredicate (served only by Google's repository) under
 * the renamed name the app uses: which ID3 frames to decode (by major version and frame id). */
package jf;

public interface FramePredicate {
    boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
}
