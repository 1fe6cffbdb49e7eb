/* Stand-in for ExoPlayer's DiscardingTrackOutput (served only by Google's repository) under the
 * renamed name the app imports: a track output that drops what it is given. */
package extract;

import bytes.ByteReader;
import format.TrackFormat;

public class DiscardingSink implements TrackSink {
    @Override
    public void format(TrackFormat format) {
    }

    @Override
    public void sampleData(ByteReader data, int length) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset) {
    }
}
