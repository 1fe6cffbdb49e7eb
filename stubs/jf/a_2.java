/* Stand-in for ExoPlayer's Id3Decoder.FramePredicate under the short name the app's code uses
 * (jf.a_2; ExoPlayer is served only from Google's repository): a says whether an ID3 frame, given
 * the tag's major version and the frame id's four characters, is to be decoded. */
package jf;

public interface a_2 {
    boolean a(int majorVersion, int id0, int id1, int id2, int id3);
}
