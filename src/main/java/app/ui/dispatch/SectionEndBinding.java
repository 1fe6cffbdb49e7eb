/*
 * The rank list's section-end row: a full-width row holding one centred hint, carrying no data.
 * inflate builds it in code (the row has no layout of its own) without attaching it to parent.
 */
package app.ui.dispatch;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SectionEndBinding {
    public final ConstraintLayout root;
    public final TextView hintText;

    public SectionEndBinding(ConstraintLayout root, TextView hintText) {
        this.root = root;
        this.hintText = hintText;
    }

    public static SectionEndBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Context context = inflater.getContext();
        ConstraintLayout root = new ConstraintLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density + 0.5f);
        root.setPadding(0, padding, 0, padding);
        TextView hintText = new TextView(context);
        hintText.setId(View.generateViewId());
        hintText.setGravity(Gravity.CENTER);
        hintText.setTextColor(0xFF999999);
        hintText.setText("没有更多了");
        root.addView(hintText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SectionEndBinding(root, hintText);
    }
}
