/*
 * Pins a view's scroll position back to 0: its scroll task (app.worker.ScrollTask) is started by
 * app.ui3.TaskDispatcher kind 17 and posted on handler.
 */
package scroll;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ScrollPinner {
    public final View view;
    public final Object handler = new Handler(Looper.getMainLooper());
    public Object scrollTask;

    public ScrollPinner(View view) {
        this.view = view;
    }
}
