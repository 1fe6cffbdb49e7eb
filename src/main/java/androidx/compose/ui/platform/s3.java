/*
 * Watches content changes in one of two modes, picked by the constructor and stored in a, with b
 * holding the target. In mode 0, each Uri change sends Unit into a coroutine channel. In mode 1,
 * the adapter's cursor is requeried, and its own self-made changes are reported too.
 */
package androidx.compose.ui.platform;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

import kotlinx.coroutines.channels.Channel;

public final class s3 extends ContentObserver {

    public final int a;
    public final Object b;

    public s3(Channel channel, Handler handler) {
        super(handler);
        this.a = 0;
        this.b = channel;
    }

    public s3(androidx.appcompat.widget.d3_2 adapter) {
        super(new Handler());
        this.a = 1;
        this.b = adapter;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        switch (this.a) {
            case 1:
                p3.a_2 adapter = (androidx.appcompat.widget.d3_2) this.b;
                Cursor cursor;
                // Requeries only when the adapter's b flag is set and its cursor exists and is
                // still open. The result is stored back in the adapter's a.
                if (adapter.b && (cursor = adapter.c) != null && !cursor.isClosed()) {
                    adapter.a = adapter.c.requery();
                    break;
                }
                break;
            default:
                super.onChange(selfChange);
                break;
        }
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        switch (this.a) {
            case 0:
                return super.deliverSelfNotifications();
            default:
                return true;
        }
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.a) {
            case 0:
                Channel channel = (Channel) this.b;
                // trySend does not suspend, so it can run on the handler's thread. If the channel
                // is full or closed, this notification is dropped.
                channels.ChannelSend.trySend(channel, Unit.INSTANCE);
                break;
            default:
                super.onChange(selfChange, uri);
                break;
        }
    }
}
