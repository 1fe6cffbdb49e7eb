/*
 * One registration in a BroadcastQueue: the filter it was registered with and its receiver.
 * skipped is set when the receiver is unregistered, so a batch already taken for delivery passes
 * it over; broadcasting marks a record while it is being matched against an intent.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public final IntentFilter filter;
    public final BroadcastReceiver receiver;
    public boolean broadcasting;
    public boolean skipped;

    public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
        this.filter = filter;
        this.receiver = receiver;
    }
}
