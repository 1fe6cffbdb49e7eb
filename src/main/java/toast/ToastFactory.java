/*
 * Makes and shows the toasts of ToastUtil with its context, cancelling the one still showing so
 * that a new text replaces it at once.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

import style.ToastStyle;

public final class ToastFactory {
    public Context context;
    private Toast current;

    public void show(CharSequence text, ToastStyle style) {
        if (context == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        if (style != null && style.gravity != 0) {
            current.setGravity(style.gravity, 0, style.yOffset);
        }
        current.show();
    }
}
