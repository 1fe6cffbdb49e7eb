/*
 * The floating play view that follows the user from screen to screen: one view per process,
 * floatSize pixels square, shown in the resumed screen's window while floatState is not 0 (0
 * means nothing is playing); visible follows whether the resumed screen shows it.
 */
package floatview;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class FloatWindowManager {
    private static FloatWindowManager instance;

    public int floatSize;
    public int floatState;
    public boolean visible;
    private View floatView;

    private FloatWindowManager() {
    }

    public static synchronized FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    /** The float view, made on first use with the application's context so that it outlives screens. */
    public View getFloatView(Context context) {
        if (floatView == null) {
            FrameLayout view = new FrameLayout(context.getApplicationContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(floatSize, floatSize));
            floatView = view;
        }
        return floatView;
    }

    /** Layout of the float view in the activity's window: floatSize square at the right edge. */
    public WindowManager.LayoutParams createLayoutParams(Activity activity) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.token = activity.getWindow().getDecorView().getWindowToken();
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        params.width = floatSize;
        params.height = floatSize;
        return params;
    }

    /** Takes the float view out of whatever window holds it; it is made again when next needed. */
    public void release() {
        View view = floatView;
        if (view != null && view.isAttachedToWindow()) {
            try {
                WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                wm.removeViewImmediate(view);
            } catch (Exception ignored) {
            }
        }
        floatView = null;
        visible = false;
    }
}
