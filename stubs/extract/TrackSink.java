/* Stand-in for ExoPlayer's TrackOutput (served only by Google's repository) under the renamed name
 * the app imports: receives a track's format, its sample bytes and each sample's metadata. */
package extract;

import bytes.ByteReader;
import format.TrackFormat;

public interface TrackSink {
    void format(TrackFormat format);

    void sampleData(ByteReader data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
