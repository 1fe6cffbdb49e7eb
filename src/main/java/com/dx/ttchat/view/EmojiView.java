/*
 * The emoji panel under a text input: pages of emoji (pageSize per page, plus a delete cell) in a
 * ViewPager2 filled by EmojiPagerAdapter, with a row of dots marking the current page
 * (androidx.viewpager2.adapter.b_2 mode 3 moves the mark through updateSelection). A tap on a cell
 * puts the chosen emoji, or the delete signal, into editInfo, which the screen observes to edit
 * its input.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import app.input.EmojiPagerAdapter;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public class EmojiView extends LinearLayout {
    /** The value sent through editInfo for the delete cell. */
    public static final String DELETE = "[delete]";

    public final LayoutInflater inflater;
    public int pageSize = 20;
    public int pageCount;
    public int selectedIndex = 0;
    public final ViewPager2 pager;
    public final LinearLayout dots;
    public final EditInfo editInfo = new EditInfo();

    /** The chosen emoji text (or DELETE) of each tap. */
    public static final class EditInfo extends MutableLiveData<String> {
        /** Observes the taps for as long as owner lives. */
        public void bind(LifecycleOwner owner, Observer<? super String> observer) {
            observe(owner, observer);
        }
    }

    public EmojiView(Context context) {
        this(context, null);
    }

    public EmojiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflater = LayoutInflater.from(context);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        dots = new LinearLayout(context);
        dots.setOrientation(HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, dp(20)));

        int total = AndroidEmoji.getEmojiSize();
        pageCount = total == 0 ? 0 : (total + pageSize - 1) / pageSize;
        for (int i = 0; i < pageCount; i++) {
            View dot = new View(context);
            LayoutParams lp = new LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            dots.addView(dot, lp);
            paintDot(dot, i == 0);
        }
        pager.setAdapter(new EmojiPagerAdapter(this, pageCount));
        pager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(this, 3));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void paintDot(View dot, boolean selected) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(selected ? 0xFF666666 : 0xFFCCCCCC);
        dot.setBackground(d);
    }

    public EditInfo getEditInfo() {
        return editInfo;
    }

    /** Moves the page mark from the old page's dot to the new one's. */
    public void updateSelection(int oldIndex, int newIndex) {
        if (oldIndex >= 0 && oldIndex < dots.getChildCount()) {
            paintDot(dots.getChildAt(oldIndex), false);
        }
        if (newIndex >= 0 && newIndex < dots.getChildCount()) {
            paintDot(dots.getChildAt(newIndex), true);
        }
    }

    /** Sends the emoji of a cell: position is the emoji's index, or past the page's emojis for delete. */
    public void onEmojiClick(int page, int position) {
        int index = page * pageSize + position;
        if (position >= pageSize || index >= AndroidEmoji.getEmojiSize()) {
            editInfo.setValue(DELETE);
        } else {
            editInfo.setValue(new String(Character.toChars(AndroidEmoji.getEmojiCode(index))));
        }
    }
}
