/*
 * A small notice over the current screen: a title, a message and one "我知道了" button that closes
 * it (the profile page uses it to say that answering calls was turned on or off).
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EditDataDialog extends Dialog {
    public final String title;
    public final String message;
    public TextView okButton;

    public EditDataDialog(Activity activity, String title, String message) {
        super(activity);
        this.title = title;
        this.message = message;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout card = new LinearLayout(getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(dp(24), dp(20), dp(24), dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        card.setBackground(bg);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        card.addView(titleView);
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        messageView.setTextColor(0xFF666666);
        messageView.setPadding(0, dp(12), 0, dp(12));
        card.addView(messageView);
        okButton = new TextView(getContext());
        okButton.setText("我知道了");
        okButton.setTextColor(0xFFFF4C4C);
        okButton.setGravity(Gravity.CENTER);
        okButton.setPadding(0, dp(8), 0, dp(8));
        okButton.setOnClickListener(v -> dismiss());
        card.addView(okButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(card);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setLayout(dp(280), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Shows the notice, as show does. */
    public void showDialog() {
        show();
    }
}
