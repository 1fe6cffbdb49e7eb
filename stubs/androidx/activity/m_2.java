/* Stand-in for AndroidX Activity's ComponentDialog under the short name the app's merged classes use
 * (androidx.activity.m_2; Google's repository is not reachable here): a Dialog whose back press goes
 * through an OnBackPressedDispatcher; with no callback enabled, a runs the Dialog's own back
 * handling (cancel). */
package androidx.activity;

import android.app.Dialog;
import android.content.Context;

public class m_2 extends Dialog {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(() -> a(this));

    public m_2(Context context) {
        super(context);
    }

    public m_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** The Dialog's own back handling. */
    public static void a(m_2 dialog) {
        dialog.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
