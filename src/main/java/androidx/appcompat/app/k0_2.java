/*
 * A small main-thread job that the call demo screen posts (kind): 5 shows text as a short toast in
 * the host (a Context); other kinds only log the text.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class k0_2 implements Runnable {
    public final int kind;
    public final Object host;
    public final String text;

    public k0_2(int kind, Object host, String text) {
        this.kind = kind;
        this.host = host;
        this.text = text;
    }

    @Override
    public void run() {
        if (kind == 5 && host instanceof Context) {
            Toast.makeText((Context) host, text, Toast.LENGTH_SHORT).show();
        } else {
            Log.i("k0_2", text);
        }
    }
}
