/* Stand-in for ExoPlayer's ExtractorOutput (served only by Google's repository) under the renamed
 * name the app imports: gives the output of the track with an id and type. */
package extract;

public interface OutputSink {
    TrackSink track(int id, int type);
}
