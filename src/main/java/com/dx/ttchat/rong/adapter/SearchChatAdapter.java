/*
 * Feeds a RecyclerView of search results that shows matching users first and matching
 * conversations after them, in one shared position space. getItemCount and getItemViewType split
 * positions at the size of datas, and onBindViewHolder subtracts that size to index
 * mSearchConversationResultsList. A conversation row shows either an excerpt of its latest message
 * with the search text in red, built by getColoredChattingRecord and getOmitColored from
 * mFilterString, or a count of matches. Only setDatas calls notifyDataSetChanged, so the filter
 * string, conversation list and listener should be set before it.
 */
package com.dx.ttchat.rong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewFinder;

import com.bumptech.glide.e_2;
import com.dx.ttchat.R;
import com.dx.ttchat.model.SealSearchConversationResult;
import com.dx.ttchat.model.XUser;
import com.dx.ttchat.rong.util.CommonUtils;

import ui.binding.MessageItemBinding;
import ui.binding.ToolbarBinding;

import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.SearchConversationResult;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import app.upload.WindowUtils;

public class SearchChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Users shown at the top; may be null, which counts as zero rows everywhere the list is sized.
     */
    List<XUser> datas = new ArrayList<>();
    Context context;
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int TYPE_FRIEND = 0, TYPE_MSG = 1;
    /**
     * Conversation rows, indexed by position minus the number of users; replaced whole by
     * setConversationList.
     */
    private List<SealSearchConversationResult> mSearchConversationResultsList = new ArrayList<>();
    /**
     * Attached to every conversation row, whose root view carries that row's result as its tag.
     */
    private View.OnClickListener conversationListener;
    /**
     * Search text highlighted in single-match rows; it must be set before such a row binds a text
     * message, since getOmitColored lowercases it.
     */
    private String mFilterString;

    public SearchChatAdapter(Context context, List<XUser> list) {
        this.context = context;
        this.datas = list;
    }

    /**
     * Keeps a span end inside the excerpt: returns end when length is at least end, otherwise
     * length, so the result never exceeds length. With an excerpt of 12 and an end of 8 it returns
     * 8; with an end of 14 it returns 12.
     */
    private int getSmallerLength(int length, int end) {
        return length >= end ? end : length;
    }

    /**
     * Only text messages are highlighted; any other content yields an empty builder, leaving the
     * row text blank. Type 0 is passed, so no label is prepended.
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
        // Users come first, so the total is users plus conversation results; a null list on either
        // side adds nothing.
        int friendCount = this.datas == null ? 0 : this.datas.size();
        if (this.mSearchConversationResultsList != null) {
            return friendCount + this.mSearchConversationResultsList.size();
        }
        return friendCount + 0;
    }

    @Override
    public int getItemViewType(int i) {
        // Positions below the user count are users and the rest are conversations; with 3 users,
        // position 3 is the first conversation.
        int friendCount = this.datas == null ? 0 : this.datas.size();
        if (i < friendCount) {
            return TYPE_FRIEND;
        }
        return TYPE_MSG;
    }

    /**
     * Builds a short preview of text with the first case-insensitive match of str in red, trimmed
     * to a 12-character window with ellipses. Matching uses lowercase copies but slices the
     * original text, so the shown case is kept. Type 1 prepends a link label and type 2 a file
     * label; other values add none. Without a match the whole text comes back uncolored.
     */
    public SpannableStringBuilder getOmitColored(String str, String text, int i) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        String lowerCase = str.toLowerCase();
        String lowerText = text.toLowerCase();
        if (lowerText.contains(lowerCase)) {
            SpannableStringBuilder result = new SpannableStringBuilder();
            if (i != 0) {
                if (i == 1) {
                    result.append("[链接] ");
                } else if (i == 2) {
                    result.append("[文件] ");
                }
            }
            int length = text.length();
            int indexOf = lowerText.indexOf(lowerCase);
            String substring = text.substring(indexOf);
            int tailLength = substring != null ? substring.length() : 0;
            // Text of up to 12 characters is shown whole; for "hello world" and "wor" the span
            // covers 6 to 9.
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
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // User rows index datas directly, since users occupy the positions from 0.
        if (viewHolder instanceof ViewHolderFriend) {
            XUser user = this.datas.get(i);
            MessageItemBinding itemBinding = ((ViewHolderFriend) viewHolder).itemBinding;
            // Only the first user row shows its subtitle, so it appears once for the whole group.
            if (i == 0) {
                itemBinding.subtitle.setVisibility(View.VISIBLE);
            } else {
                itemBinding.subtitle.setVisibility(View.GONE);
            }
            com.bumptech.glide.e_2.y(this.context, user.getAvatar(), R.drawable.resource_messages, itemBinding.avatar);
            itemBinding.title.setText(user.getNickname());
        } else if (viewHolder instanceof ViewHolderMsg) {
            ToolbarBinding itemBinding = ((ViewHolderMsg) viewHolder).itemBinding;

            List<XUser> list = this.datas;
            int size = list == null ? 0 : list.size();
            // Conversation positions start after the users, so the user count is subtracted; with
            // 2 users, position 2 reads result 0.
            int indexOf = i - size;
            SealSearchConversationResult sealSearchConversationResult = mSearchConversationResultsList.get(indexOf);
            // Only the first conversation row shows the content view, so it appears once for the
            // group.
            if (indexOf == 0) {
                itemBinding.content.setVisibility(View.VISIBLE);
            } else {
                itemBinding.content.setVisibility(View.GONE);
            }
            // Tagging the root with its result makes that result reachable from the clicked view,
            // as one listener serves every row.
            itemBinding.root.setTag(sealSearchConversationResult);
            itemBinding.root.setOnClickListener(conversationListener);
            com.bumptech.glide.e_2.y(this.context, sealSearchConversationResult.getPortraitUri(), R.drawable.resource_messages, itemBinding.icon);
            itemBinding.time.setText(sealSearchConversationResult.getTitle());
            sealSearchConversationResult.getConversation();

            // A single match shows that message highlighted; any other count shows the number
            // followed by a related-records label, e.g. "5条相关记录".
            int matchCount = sealSearchConversationResult.getMatchCount();
            if (matchCount == 1) {
                itemBinding.name.setText(getColoredChattingRecord(this.mFilterString, sealSearchConversationResult.getConversation().getLatestMessage()));
            } else {
                itemBinding.name.setText(matchCount + "条相关记录");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // User rows inflate their layout and look up the three child views by id, building the
        // binding by hand.
        if (viewType == TYPE_FRIEND) {
            View view = WindowUtils.inflate(viewGroup, R.layout.agent_chat_item, viewGroup, false);
            // Binds the child views, reporting the first one that is missing
            int missingId = 2131296448;
            ImageView avatar = (ImageView) ViewFinder.findById(2131296448, view);
            if (avatar != null) {
                missingId = 2131297471;
                TextView title = (TextView) ViewFinder.findById(2131297471, view);
                if (title != null) {
                    missingId = 2131298553;
                    TextView subtitle = (TextView) ViewFinder.findById(2131298553, view);
                    if (subtitle != null) {
                        return new ViewHolderFriend(new MessageItemBinding((ConstraintLayout) view, avatar, title, subtitle));
                    }
                }
            }
            // Turns the id of the first view not found into its resource name for the exception
            // message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // getItemViewType returns only the two types, so this null is not reached through it.
        if (viewType != TYPE_MSG) {
            return null;
        }
        return new ViewHolderMsg(ToolbarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    /**
     * Stores the converted results without notifying; the list must be refreshed afterwards, for
     * example through setDatas.
     */
    public void setConversationList(List<SearchConversationResult> list) {
        mSearchConversationResultsList = CommonUtils.convertSearchResult(list);
    }

    public void setConversationListener(View.OnClickListener onClickListener) {
        this.conversationListener = onClickListener;
    }

    /**
     * Replaces the users and redraws every row, which also picks up a conversation list set
     * earlier.
     */
    public void setDatas(List<XUser> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public void setFilterString(String str) {
        this.mFilterString = str;
    }

    /**
     * Holds the hand-built binding of a user row.
     */
    public static class ViewHolderFriend extends RecyclerView.ViewHolder {
        private MessageItemBinding itemBinding;
        public ViewHolderFriend(MessageItemBinding binding) {
            super(binding.root);
            this.itemBinding = binding;
        }
    }

    /**
     * Holds the inflated binding of a conversation row.
     */
    public static class ViewHolderMsg extends RecyclerView.ViewHolder {
        private ToolbarBinding itemBinding;
        public ViewHolderMsg(ToolbarBinding binding) {
            super(binding.root);
            this.itemBinding = binding;
        }
    }
}
