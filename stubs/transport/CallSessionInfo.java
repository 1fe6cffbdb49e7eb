/* Stand-in for ExoPlayer 2's TsPayloadReader.TrackIdGenerator under the renamed name the app's
 * merged classes use (transport.CallSessionInfo; ExoPlayer is served only by Google's repository):
 * hands out the track ids of one program: first, first + increment, ... */
package transport;

public class CallSessionInfo {
    public final int programNumber;
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId = Integer.MIN_VALUE;

    public CallSessionInfo(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.programNumber = programNumber;
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public int generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        return trackId;
    }
}
