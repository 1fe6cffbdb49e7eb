/*
 * Builds and shows an AlertDialog with a title, a message and one or two coloured buttons, and
 * reports the chosen button to a DialogChoiceListener through DialogButtonListener. show() picks a
 * single-text layout when either title or message is empty, and a two-text layout otherwise. The
 * dialog field is set by show() and cleared by the button listener, so it is non-null only while
 * the dialog is up.
 */
package app.ui.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imlib.R;

public final class CommonDialog {
    public final Activity activity;
    public final DialogChoiceListener listener;
    public final int leftColor;
    public final int rightColor;
    public final String leftText;
    public final String message;
    public final String title;
    public final String rightText;
    /**
     * Set by show(); DialogButtonListener dismisses it and sets it back to null.
     */
    public AlertDialog dialog;
    public TextView titleView;

    public CommonDialog(Activity activity, String title, String message, String leftText, String rightText, int leftColor, int rightColor, DialogChoiceListener listener) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        this.listener = listener;
    }

    public final void show() {
        Activity activity = this.activity;
        // 80% of the screen width, truncated: a display 1080 px wide gives 864.
        int width = (int) (((float) activity.getResources().getDisplayMetrics().widthPixels) * 0.8f);
        String message = this.message;
        boolean hasMessage = !TextUtils.isEmpty(message);
        String title = this.title;
        boolean hasTitle = !TextUtils.isEmpty(title);
        String rightText = this.rightText;
        // An empty right text means a one-button dialog.
        boolean hasRightButton = !TextUtils.isEmpty(rightText);
        this.dialog = new AlertDialog.Builder(activity, com.dx.ttchat.R.style.AppAlertDialog).create();
        // Taps outside the dialog do not close it.
        this.dialog.setCanceledOnTouchOutside(false);
        // Shown before the content is set, because showing an AlertDialog installs its own layout,
        // which setContentView below then replaces.
        this.dialog.show();
        Window window = this.dialog.getWindow();
        boolean singleText = false;
        // Example: title "Delete?" with an empty message uses the single-text layout and shows
        // "Delete?"; an empty title with message "Saved" shows "Saved" in the title view.
        if (!hasMessage || !hasTitle) {
            singleText = true;
        }
        int layoutId = 2131493056;
        if (singleText) {
            layoutId = com.dx.ttchat.R.layout.dialog_common;
        }
        window.setContentView(activity.getLayoutInflater().inflate(layoutId, null), new ViewGroup.LayoutParams(width, -2));
        TextView textView = (TextView) window.findViewById(R.id.title);
        this.titleView = textView;
        if (!hasTitle) {
            this.titleView.setText(message);
        } else {
            textView.setText(title);
        }
        // Only the two-text layout has a separate message view to fill.
        if (!singleText) {
            ((TextView) window.findViewById(2131297420)).setText(message);
        }
        TextView leftButton = (TextView) window.findViewById(2131296575);
        leftButton.setText(this.leftText);
        leftButton.setTextColor(this.leftColor);
        leftButton.setOnClickListener(new DialogButtonListener(this, 0));
        TextView rightButton = (TextView) window.findViewById(2131296576);
        // With no right text, the right button and an image view are both GONE (8), which leaves
        // only the left button.
        if (!hasRightButton) {
            ((ImageView) window.findViewById(2131296812)).setVisibility(8);
            rightButton.setVisibility(8);
            return;
        }
        rightButton.setText(rightText);
        rightButton.setTextColor(this.rightColor);
        rightButton.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
