/* Stand-in for ExoPlayer 2's TsExtractor, as its program-map reader sees it, under the renamed name
 * the app's merged classes use (transport.BaseCallListenerAdapter; ExoPlayer is served only by
 * Google's repository): the extraction mode (0 multi-program, 1 single program, 2 HLS), the
 * timestamp adjusters, the programs still expected, the reader factory and output, the known track
 * ids and PIDs, the readers by PID, the PCR PID, and the shared ID3 reader of HLS mode. */
package transport;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.List;

import common.SettingItemClickListener;
import output.TrackSink;

public class BaseCallListenerAdapter {
    public final int mode;
    public final List<SettingItemClickListener> adjusters = new ArrayList<>();
    public int pendingCount;
    public final ReaderFactory factory;
    public TrackSink output;
    public final SparseBooleanArray trackIds = new SparseBooleanArray();
    public final SparseBooleanArray trackPids = new SparseBooleanArray();
    public final SparseArray<CallSessionInfo2> readers = new SparseArray<>();
    public int pcrPid;
    public boolean tracksEnded;
    public CallSessionInfo2 sharedReader;

    public BaseCallListenerAdapter(int mode, SettingItemClickListener adjuster, ReaderFactory factory) {
        this.mode = mode;
        this.adjusters.add(adjuster);
        this.factory = factory;
    }
}
