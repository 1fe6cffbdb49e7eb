/* Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator (served only by Google's repository)
 * under the renamed name the app imports: hands out track ids (first, first+step, ...) and their
 * format ids ("prefix/id"); next must run before the ids are read. */
package track;

public class TrackIds {
    private final String prefix;
    private final int firstId;
    private final int step;
    public int id = Integer.MIN_VALUE;
    public String formatId;

    public TrackIds(int firstId, int step) {
        this(Integer.MIN_VALUE, firstId, step);
    }

    public TrackIds(int programNumber, int firstId, int step) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstId = firstId;
        this.step = step;
    }

    public void next() {
        id = id == Integer.MIN_VALUE ? firstId : id + step;
        formatId = prefix + id;
    }

    public void ensureInitialized() {
        if (id == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
