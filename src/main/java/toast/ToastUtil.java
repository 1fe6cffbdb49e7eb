/*
 * Shows short toasts from anywhere. The application sets application, factory and style at
 * start-up; show then posts the text to the main thread and lets the factory show it (without a
 * factory, a plain Toast on the running application). An empty text shows nothing. instance holds
 * the shared device-service holder that the start-up code sets once. dpToPx converts
 * density-independent pixels for a context's display.
 */
package toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Toast;

import binding.ActivityRealAuthFailBinding;
import style.ToastStyle;

public final class ToastUtil {
    public static Application application;
    /** The platform Typeface style for a weight and slant: bold from weight 600, italic for slant 1. */
    public static int toTypefaceStyle(font.FontStyle style, int flags) {
        boolean bold = style != null && style.weight >= 600;
        boolean italic = flags == font.FontConstants.STYLE_ITALIC;
        return bold ? (italic ? android.graphics.Typeface.BOLD_ITALIC : android.graphics.Typeface.BOLD) : (italic ? android.graphics.Typeface.ITALIC : android.graphics.Typeface.NORMAL);
    }
    public static ToastFactory factory;
    public static ToastStyle style;
    public static volatile ActivityRealAuthFailBinding instance;

    private static Handler main;

    private ToastUtil() {
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        runOnMain(() -> {
            ToastFactory f = factory;
            if (f != null && f.context != null) {
                f.show(text, style);
                return;
            }
            Context context = application != null ? application : currentApplication();
            if (context != null) {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        runOnMain(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The running application, as the platform knows it, or null. */
    static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        synchronized (ToastUtil.class) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        main.post(task);
    }
}
