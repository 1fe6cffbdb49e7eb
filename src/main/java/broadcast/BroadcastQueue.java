/*
 * In-process broadcasts: receivers register with an IntentFilter, sendBroadcast matches the intent
 * against them and queues an ObjectHolder (intent as primary, matched ReceiverRecords as secondary)
 * in pending; the main-looper TaskHandler (kind 1, message 1) drains pending and calls each
 * receiver that was not unregistered meanwhile. Nothing leaves the process.
 */
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.deviceid.ObjectHolder;
import app.ui.handler.TaskHandler;

public final class BroadcastQueue {
    private static final Object INSTANCE_LOCK = new Object();
    private static BroadcastQueue instance;

    public final Context context;
    public final Object lock = new Object();
    public final ArrayList<ObjectHolder> pending = new ArrayList<>();
    private final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receivers = new HashMap<>();
    private final HashMap<String, ArrayList<ReceiverRecord>> actions = new HashMap<>();
    private final TaskHandler handler;

    private BroadcastQueue(Context context) {
        this.context = context;
        this.handler = new TaskHandler(this, Looper.getMainLooper(), TaskHandler.BROADQUEUE_TYPE);
    }

    public static BroadcastQueue getInstance(Context context) {
        synchronized (INSTANCE_LOCK) {
            if (instance == null) {
                instance = new BroadcastQueue(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (lock) {
            ReceiverRecord record = new ReceiverRecord(filter, receiver);
            ArrayList<ReceiverRecord> own = receivers.get(receiver);
            if (own == null) {
                own = new ArrayList<>(1);
                receivers.put(receiver, own);
            }
            own.add(record);
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList<ReceiverRecord> entries = actions.get(action);
                if (entries == null) {
                    entries = new ArrayList<>(1);
                    actions.put(action, entries);
                }
                entries.add(record);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (lock) {
            ArrayList<ReceiverRecord> own = receivers.remove(receiver);
            if (own == null) {
                return;
            }
            for (ReceiverRecord record : own) {
                record.skipped = true;
                for (int i = 0; i < record.filter.countActions(); i++) {
                    String action = record.filter.getAction(i);
                    ArrayList<ReceiverRecord> entries = actions.get(action);
                    if (entries != null) {
                        entries.remove(record);
                        if (entries.isEmpty()) {
                            actions.remove(action);
                        }
                    }
                }
            }
        }
    }

    /** Queues the intent for its matching receivers; false when none matches. */
    public boolean sendBroadcast(Intent intent) {
        synchronized (lock) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            ArrayList<ReceiverRecord> entries = actions.get(action);
            if (entries == null) {
                return false;
            }
            List<ReceiverRecord> matched = null;
            for (ReceiverRecord record : entries) {
                if (record.broadcasting) {
                    continue;
                }
                int match = record.filter.match(action, type, scheme, data, categories, "BroadcastQueue");
                if (match >= 0) {
                    if (matched == null) {
                        matched = new ArrayList<>();
                    }
                    matched.add(record);
                    record.broadcasting = true;
                }
            }
            if (matched == null) {
                return false;
            }
            for (ReceiverRecord record : matched) {
                record.broadcasting = false;
            }
            pending.add(new ObjectHolder(0, intent, matched));
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
            return true;
        }
    }
}
