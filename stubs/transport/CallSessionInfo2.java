/* Stand-in for ExoPlayer 2's TsPayloadReader under the renamed name the app's merged classes use
 * (transport.CallSessionInfo2; ExoPlayer is served only by Google's repository): the reader of one
 * elementary stream, set up with the timestamp adjuster, output and its track ids. */
package transport;

import common.SettingItemClickListener;
import output.TrackSink;

public interface CallSessionInfo2 {
    void init(SettingItemClickListener adjuster, TrackSink output, CallSessionInfo trackIds);
}
