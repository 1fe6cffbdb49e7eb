/*
 * Lists the messages found by a search, one row each, with the message text shown as a preview and
 * the search string in red. onBindViewHolder reads datas by position, tags the row with its
 * Message and attaches the shared click listener, then calls getColoredChattingRecord, which hands
 * text messages to getOmitColored. The data and filter string come through setters that do not
 * notify, so the list must be refreshed after changing them.
 */
package com.dx.ttchat.rong.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.ToolbarBinding;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Object object;
    /**
     * Messages shown, one per row; must not be null, as getItemCount sizes it directly.
     */
    List<Message> datas = new ArrayList(0);
    /**
     * Search text to highlight; rows holding text messages need it set before they bind.
     */
    private String mFilterString;
    View.OnClickListener itemClickListener;

    public SearchDetailAdapter(Object object, List<Message> datas) {
        this.object = object;
        this.datas = datas;
    }

    /**
     * Returns end when length exceeds end, otherwise length, keeping a span end inside the
     * excerpt: (12, 8) gives 8 and (12, 15) gives 12.
     */
    private int getSmallerLength(int length, int end) {
        return length > end ? end : length;
    }

    /**
     * Non-text content yields an empty builder, so such rows show no text; text passes type 0,
     * adding no label.
     */
    public SpannableStringBuilder getColoredChattingRecord(String str, MessageContent messageContent) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (messageContent instanceof TextMessage) {
            return getOmitColored(str, ((TextMessage) messageContent).getContent(), 0);
        }
        return spannableStringBuilder;
    }

    @Override
    public int getItemCount() {
        return this.datas.size();
    }

    /**
     * Returns a preview of text with the first case-insensitive match of str in red, limited to a
     * 12-character window: the whole text if 12 or shorter, the head if the match ends before 12,
     * the last 12 if the match starts within them, otherwise 12 from up to 5 before the match
     * between ellipses. For 30 characters with a 3-character match at 10, the window is 5 to 16 and
     * the span 5 to 8. No match returns the text uncolored.
     */
    public SpannableStringBuilder getOmitColored(String str, String text, int type) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        String lowerCase = str.toLowerCase();
        String lowerText = text.toLowerCase();
        if (lowerText.contains(lowerCase)) {
            SpannableStringBuilder result = new SpannableStringBuilder();
            if (type != 0) {
                if (type == 1) {
                    result.append("[链接] ");
                } else if (type == 2) {
                    result.append("[文件] ");
                }
            }
            int length = text.length();
            int indexOf = lowerText.indexOf(lowerCase);
            String substring = text.substring(indexOf);
            int tailLength = substring != null ? substring.length() : 0;
            if (length <= 12) {
                SpannableStringBuilder colored = new SpannableStringBuilder(text);
                colored.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), indexOf, str.length() + indexOf, 17);
                result.append(colored);
                return result;
            } else if (str.length() + indexOf < 12) {
                String head = text.substring(0, 12);
                SpannableStringBuilder colored = new SpannableStringBuilder(head);
                colored.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), indexOf, str.length() + indexOf, 17);
                colored.append("...");
                result.append(colored);
                return result;
            } else if (tailLength < 12) {
                String ending = text.substring(length - 12, length);
                int matchIndex = lowerText.substring(length - 12, length).indexOf(lowerCase);
                SpannableStringBuilder omitted = new SpannableStringBuilder("...");
                SpannableStringBuilder colored = new SpannableStringBuilder(ending);
                colored.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), matchIndex, str.length() + matchIndex, 17);
                omitted.append(colored);
                result.append(omitted);
                return result;
            } else {
                int start = Math.max(0, indexOf - 5);
                String excerpt = text.substring(start, start + 12);
                int matchIndex = indexOf - start;
                SpannableStringBuilder omitted = new SpannableStringBuilder("...");
                SpannableStringBuilder colored = new SpannableStringBuilder(excerpt);
                colored.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C4C")), matchIndex, getSmallerLength(excerpt.length(), str.length() + matchIndex), 17);
                omitted.append(colored);
                omitted.append("...");
                result.append(omitted);
                return result;
            }
        } else {
            return spannableStringBuilder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every row uses the same holder type, so the cast matches what onCreateViewHolder makes.
        Message message = this.datas.get(position);
        ViewHolderOrder viewHolderOrder = (ViewHolderOrder) viewHolder;
        // Tagging the root with its Message makes the clicked message reachable from the view
        // passed to the shared listener.
        viewHolderOrder.itemBinding.root.setTag(message);
        viewHolderOrder.itemBinding.root.setOnClickListener(itemClickListener);
        viewHolderOrder.itemBinding.name.setText(getColoredChattingRecord(mFilterString, message.getContent()));
        // The secondary content view is hidden on every row.
        viewHolderOrder.itemBinding.content.setVisibility(View.GONE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only one view type exists, so viewType is ignored.
        return new ViewHolderOrder(ToolbarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    /**
     * Does not notify; call notifyDataSetChanged after replacing the list.
     */
    public void setDatas(List<Message> list) {
        this.datas = list;
    }

    public void setItemClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    public void setmFilterString(String str) {
        this.mFilterString = str;
    }

    public static class ViewHolderOrder extends RecyclerView.ViewHolder {
        private ToolbarBinding itemBinding;
        public ViewHolderOrder(ToolbarBinding binding) {
            super(binding.root);
            this.itemBinding = binding;
        }
    }
}
