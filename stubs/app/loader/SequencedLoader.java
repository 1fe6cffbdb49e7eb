/* Stand-in for ExoPlayer's SequenceableLoader (served only by Google's repository) under the renamed
 * name the app uses (app.loader.SequencedLoader): a loader that loads ahead of playback, asked how
 * far it has buffered and where it would load next (Long.MIN_VALUE: nowhere, it is done), told to go
 * on loading up to a position, and moved to a new position. */
package app.loader;

public interface SequencedLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    /** Loads toward positionUs; true when it made progress. */
    boolean continueLoading(long positionUs);

    boolean isLoading();

    void seekAll(long positionUs);
}
