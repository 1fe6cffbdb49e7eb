/*
 * A text of at most maxLines lines that, when longer, ends in "..." with a "全文" toggle beside it.
 * After each new text the first layout pass measures it (GlobalLayoutDispatcher kind 2): a text
 * that does not fit is cut so the toggle row fits at the end of the last line, and done latches so
 * the cut text is not cut again. The toggle shows the whole text. setHasMesure(false) makes the
 * next pass measure again.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ActivityQuestionDoneBinding;

import com.dx.ttchat.R;
import com.dx.ttchat.util.GlobalLayoutDispatcher;

public class ExpandTextView extends FrameLayout {
    public static final int DEFAULT_MAX_LINES = 3;

    /** The inner views as its callers read them: text (a tap on it is the host's) and toggleText. */
    public ActivityQuestionDoneBinding binding;
    public final Views views = new Views();
    /** True once the current text was measured (and cut when too long). */
    public boolean done = false;
    public boolean expanded = false;
    public String fullText = "";
    private final GlobalLayoutDispatcher layoutListener = new GlobalLayoutDispatcher(this, 2);

    /** The inner views: text, the toggle row and its label, and the more label. */
    public static final class Views {
        public View text;
        public View row;
        public View toggleText;
        public View moreLabel;
    }

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextView text = new TextView(context, attrs);
        text.setId(R.id.id_7f090545);
        text.setPadding(0, 0, 0, 0);
        text.setMaxLines(DEFAULT_MAX_LINES);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        views.text = text;

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setVisibility(View.INVISIBLE);
        TextView toggle = new TextView(context);
        toggle.setText("全文");
        toggle.setTextColor(0xFF4A90E2);
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize());
        row.addView(toggle);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        views.row = row;
        views.toggleText = toggle;
        toggle.setOnClickListener(v -> expand());

        TextView more = new TextView(context);
        more.setText("收起");
        more.setTextColor(0xFF4A90E2);
        more.setVisibility(View.GONE);
        more.setOnClickListener(v -> collapse());
        addView(more, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        views.moreLabel = more;
        binding = new ActivityQuestionDoneBinding(this, text, row, toggle, more);
        binding.text = text;
        binding.toggleText = toggle;

        CharSequence initial = text.getText();
        if (initial != null && initial.length() > 0) {
            setText(initial.toString());
        }
    }

    public void setHasMesure(boolean measured) {
        this.done = measured;
    }

    public void setText(String text) {
        fullText = text == null ? "" : text;
        expanded = false;
        done = false;
        TextView tv = (TextView) views.text;
        tv.setMaxLines(DEFAULT_MAX_LINES);
        tv.setText(fullText);
        views.row.setVisibility(View.INVISIBLE);
        views.moreLabel.setVisibility(View.GONE);
        tv.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        tv.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public String getText() {
        return fullText;
    }

    /** Shows the whole text. */
    public void expand() {
        expanded = true;
        done = true;
        TextView tv = (TextView) views.text;
        tv.setMaxLines(Integer.MAX_VALUE);
        tv.setText(fullText);
        views.row.setVisibility(View.GONE);
        views.moreLabel.setVisibility(View.VISIBLE);
    }

    /** Goes back to the cut text. */
    public void collapse() {
        setText(fullText);
    }

    @Override
    protected void onDetachedFromWindow() {
        ((TextView) views.text).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }
}
