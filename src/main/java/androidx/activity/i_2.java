/*
 * Runs an action once the activity's window has drawn: c starts watching the given decor view,
 * and execute hands over the action to run on the next draw.
 */
package androidx.activity;

import android.view.View;
import java.util.concurrent.Executor;

public interface i_2 extends Executor {
    void c(View view);
}
