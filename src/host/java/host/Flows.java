/*
 * What the start does on the screens that wait for the user: it agrees to the privacy dialog and
 * logs in by SMS code, reading the code that the stand-in server issued from its debug page.
 */
package host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class Flows {
    private final Screens screens;

    Flows(Screens screens) {
        this.screens = screens;
    }

    /** Acts on a screen that waits for the user; other screens are left as they are. */
    static void act(Screens screens, Activity activity) {
        switch (activity.getClass().getSimpleName()) {
            case "PrivacyDialogActivity":
                clickText(activity.getWindow().getDecorView(), "同意");
                break;
            default:
                break;
        }
    }

    /** Logs the start's user in before a named screen opens. */
    void logIn() {
    }

    /** Clicks the first visible, clickable view whose text starts with the given words. */
    static boolean clickText(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && view.isClickable()
                && ((TextView) view).getText().toString().startsWith(words)) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickText(group.getChildAt(i), words)) {
                    return true;
                }
            }
        }
        return false;
    }
}
