/*
 * RecyclerView adapter that splits the emoji list into pages, each page being a GridView filled by
 * an EmojiPageAdapter. The caller supplies the page count. Each bound page slices the emoji list
 * starting at its page index times the page size.
 */
package app.input;

import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.R;
import com.dx.ttchat.view.EmojiView;
import com.google.android.material.textfield.r_2;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public final class EmojiPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int count;
    public final EmojiView emojiView;

    public EmojiPagerAdapter(EmojiView emojiView, int i) {
        this.emojiView = emojiView;
        count = i;
    }

    @Override
    public final int getItemCount() {
        return count;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EmojiPageHolder emojiPageHolder = (EmojiPageHolder) viewHolder;
        final GridView gridView = emojiPageHolder.grid;
        EmojiView emojiView = this.emojiView;
        final int cnt = emojiView.pageSize;

        // Page 2 with a pageSize of 20 starts at emoji 40. The grid gets a new adapter on every
        // bind, so a recycled grid never keeps the previous page's cells.
        gridView.setAdapter(new EmojiPageAdapter(emojiView, i * cnt, AndroidEmoji.getEmojiSize()));
        gridView.setOnItemClickListener(new r_2(this, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        EmojiView emojiView = this.emojiView;
        GridView gridView = (GridView) emojiView.inflater.inflate(R.layout.item_emoji_pager, viewGroup, false);
        EmojiPageHolder pageHolder = new EmojiPageHolder(gridView);
        // The holder's grid field is set here and not in its constructor, so binding relies on
        // holders created through this method.
        pageHolder.grid = gridView;
        return pageHolder;
    }
}
