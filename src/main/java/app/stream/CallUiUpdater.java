/*
 * A reader of one kind of transport-stream section: onStreamEvent sets it up with the timestamp
 * adjuster, the output and the track ids; parseTransportPacket reads one section.
 */
package app.stream;

import app.extract.OutputSink;
import app.media.SettingItemClickListener;
import imaging.BitSource;

public interface CallUiUpdater {
    void onStreamEvent(SettingItemClickListener adjuster, OutputSink output, TrackIdSource ids);

    void parseTransportPacket(BitSource section);
}
