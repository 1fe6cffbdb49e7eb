/* Stand-in for ExoPlayer 2's SectionPayloadReader under the renamed name the app's merged classes
 * use (transport.CallUiUpdater; ExoPlayer is served only by Google's repository): a reader of one
 * kind of transport-stream section, set up with the timestamp adjuster, output and track ids. */
package transport;

import common.SettingItemClickListener;
import imaging.BitSource;
import output.TrackSink;

public interface CallUiUpdater {
    void onEvent(SettingItemClickListener adjuster, TrackSink output, CallSessionInfo trackIds);

    void readPacket(BitSource section);
}
