/* Stand-in for ExoPlayer 2's ExtractorOutput under the renamed name the app's merged classes use
 * (output.TrackSink; ExoPlayer is served only by Google's repository): told when every track of a
 * stream is known. */
package output;

public interface TrackSink {
    void endTracks();
}
