/*
 * The callback of a main-looper Handler made for an owner, with a tag saying which owner's role it
 * serves; it handles no message itself, so the Handler's own handling applies.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

public final class MainHandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int tag;

    public MainHandlerCallback(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
