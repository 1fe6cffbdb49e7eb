/*
 * A sheet with a title and an explanation (both from the arguments "title" and "content") and a
 * close button (ActionClickListener kind 24 closes it).
 */
package app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.invite.click.ActionClickListener;

import com.dx.ttchat.BaseDialogFragment;

public class InfoDialog extends BaseDialogFragment {
    public TextView titleView;
    public TextView contentView;
    public TextView closeButton;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Bundle args = getArguments();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(inflater.getContext());
        titleView.setText(args == null ? "" : args.getString("title", ""));
        titleView.setTextColor(0xFF333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        contentView = new TextView(inflater.getContext());
        contentView.setText(args == null ? "" : args.getString("content", ""));
        contentView.setTextColor(0xFF666666);
        contentView.setPadding(0, pad / 2, 0, pad / 2);
        root.addView(contentView);
        closeButton = new TextView(inflater.getContext());
        closeButton.setText("我知道了");
        closeButton.setTextColor(0xFFFF4C4C);
        closeButton.setGravity(Gravity.CENTER);
        closeButton.setOnClickListener(new ActionClickListener(this, 24));
        root.addView(closeButton);
        return root;
    }
}
