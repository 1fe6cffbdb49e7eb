/*
 * Grid adapter for one page of emoji icons. It covers the emojis from a start index up to one
 * page's worth, plus one extra cell that shows a fixed icon. Cells reuse a tagged holder, so the
 * icon view is looked up only once per inflated view.
 */
package app.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dx.ttchat.R;
import com.dx.ttchat.view.EmojiView;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;

public final class EmojiPageAdapter extends BaseAdapter {
    public final EmojiView emojiView;
    public final int count, offset;

    public EmojiPageAdapter(EmojiView emojiView, int start, int total) {
        this.emojiView = emojiView;
        // A short last page is allowed: with pageSize 20, start 40 and 45 emojis, count is min(20,
        // 5) = 5.
        count = Math.min(emojiView.pageSize, total - start);
        this.offset = start;
    }

    @Override
    public final int getCount() {
        // One extra cell after the page's emojis
        return count + 1;
    }

    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int pos, View view, ViewGroup viewGroup) {
        EmojiIconHolder iconHolder;
        EmojiView emojiView = this.emojiView;
        // Only a fresh view gets a new holder; a recycled view keeps the holder set by setTag
        // below.
        if (view == null) {
            iconHolder = new EmojiIconHolder();
            view = emojiView.inflater.inflate(R.layout.item_emoji_page, null);
            iconHolder.icon = (ImageView) view.findViewById(2131297828);
            view.setTag(iconHolder);
        }
        EmojiIconHolder holder = (EmojiIconHolder) view.getTag();
        // The cell after the last emoji shows a fixed icon instead of an emoji
        if (pos == emojiView.pageSize || pos + this.offset == AndroidEmoji.getEmojiSize()) {
            holder.icon.setImageResource(2131232005);
        } else {
            holder.icon.setImageDrawable(AndroidEmoji.getEmojiDrawable(viewGroup.getContext(),
                    pos + this.offset));
        }
        return view;
    }
}
