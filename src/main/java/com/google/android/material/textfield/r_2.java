/*
 * One of the app's merged item-click listeners under the short name its code uses
 * (com.google.android.material.textfield.r_2), acting on its target by kind. Kind 1 is a page of
 * the emoji panel (target an app.input.EmojiPagerAdapter): a tap on a cell of the page's grid
 * sends that cell's emoji, or the delete signal for the cell past the page's emojis, through the
 * panel (EmojiView.onEmojiClick), the page being the grid adapter's offset over the page size.
 */
package com.google.android.material.textfield;

import android.view.View;
import android.widget.AdapterView;

import app.input.EmojiPageAdapter;
import app.input.EmojiPagerAdapter;

public final class r_2 implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1) {
            EmojiPagerAdapter pager = (EmojiPagerAdapter) target;
            EmojiPageAdapter page = (EmojiPageAdapter) parent.getAdapter();
            int pageSize = pager.emojiView.pageSize;
            pager.emojiView.onEmojiClick(pageSize > 0 ? page.offset / pageSize : 0, position);
        }
    }
}
