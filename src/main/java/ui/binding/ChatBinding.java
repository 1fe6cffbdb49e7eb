/*
 * Holds the views of one screen in final fields, so callers reach them without repeated lookups.
 * Two constructors cover two different layouts, and each assigns all forty fields. The concrete
 * view types differ between the two, so the fields are declared with shared supertypes such as
 * View, ViewGroup and TextView. A caller that casts a field back to a concrete type must know
 * which constructor built the object.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.view.NoPaddingTextView;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatBinding {
    /**
     * Holds the ConstraintLayout root in the first constructor, but an ordinary TextView in the
     * second, whose real root parameter is dropped.
     */
    public final View rootView2;

    public final ImageView avatarImage;
    public final TextView nameText;

    public final ImageView badgeImage;
    public final TextView timeText;

    /**
     * Typed ViewGroup because one constructor passes a ConstraintLayout, a NestedScrollView and a
     * SmartRefreshLayout here, while the other passes RelativeLayouts.
     */
    public final ViewGroup attachmentContainer;
    public final ViewGroup reactionContainer;

    public final ViewGroup menuContainer;

    public final TextView unreadText;

    /**
     * bubbleView is a ConstraintLayout in one constructor and a TextView in the other, and View is
     * the common type that holds both.
     */
    public final View bubbleView;
    public final TextView inputText;

    public final TextView typingText;
    public final TextView sendText;

    public final TextView titleText;
    /**
     * sideBar varies the same way, ConstraintLayout or TextView.
     */
    public final View sideBar;

    public final ImageView emojiImage;
    public final TextView countText;

    public final TextView sizeText;
    public final TextView authorText;

    /**
     * quoteView is a ConstraintLayout or a TextView. voiceView, videoView and linkView are a plain
     * View or a RelativeLayout.
     */
    public final View quoteView;
    public final View voiceView;

    public final View videoView;
    public final View linkView;

    public final View statusView;
    public final View highlightView;

    public final TextView dateText;
    public final View selectionView;

    /**
     * bottomDivider and footerDivider are a NoPaddingTextView in one layout and a RelativeLayout
     * in the other, and topDivider is a View or a RelativeLayout. All three are therefore typed
     * View.
     */
    public final View sendDivider;
    public final View topDivider;
    public final View bottomDivider;

    public final View footerDivider;
    public final View stickerView;

    /**
     * These keep their concrete types because both constructors pass a RecyclerView and a
     * ProgressView here.
     */
    public final RecyclerView messageList;
    public final ProgressView progressView;

    /**
     * replyView receives a NoPaddingTextView or a ShapeButton, and the TextView field accepts
     * both.
     */
    public final TextView replyView;
    public final TextView mentionText;
    public final TextView coverText;

    /**
     * footerView is a plain View or a ScrollView, and fileView is a NoPaddingTextView or a
     * RecyclerView, hence View. loadingBar is a LinearLayout in both constructors.
     */
    public final View footerView;
    public final View fileView;
    public final LinearLayout loadingBar;

    /**
     * The root ConstraintLayout is kept as rootView2. Parameter order differs from field order,
     * and many neighbouring parameters share a type, so a swapped argument of the same type
     * compiles silently.
     */
    public ChatBinding(ConstraintLayout rootView2, ImageView avatarImage, NoPaddingTextView nameText,
            ImageView badgeImage, TextView timeText, ConstraintLayout bubbleView, ConstraintLayout sideBar,
            ConstraintLayout quoteView, ConstraintLayout attachmentContainer, View voiceView, View videoView,
            TextView unreadText, ProgressView progressView, TextView inputText, RecyclerView messageList,
            NestedScrollView reactionContainer, SmartRefreshLayout menuContainer, View linkView,
            TextView typingText, View statusView, TextView sendText, View highlightView, TextView titleText,
            View selectionView, TextView countText, View sendDivider, LinearLayout loadingBar, View topDivider,
            NoPaddingTextView bottomDivider, TextView sizeText, ImageView emojiImage, TextView authorText,
            NoPaddingTextView footerDivider, TextView dateText, View stickerView, NoPaddingTextView replyView,
            NoPaddingTextView fileView, View footerView, TextView mentionText, TextView coverText) {
        this.rootView2 = rootView2;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.timeText = timeText;
        this.bubbleView = bubbleView;
        this.sideBar = sideBar;
        this.quoteView = quoteView;
        this.attachmentContainer = attachmentContainer;
        this.voiceView = voiceView;
        this.videoView = videoView;
        this.unreadText = unreadText;
        this.progressView = progressView;
        this.inputText = inputText;
        this.messageList = messageList;
        this.reactionContainer = reactionContainer;
        this.menuContainer = menuContainer;
        this.linkView = linkView;
        this.typingText = typingText;
        this.statusView = statusView;
        this.sendText = sendText;
        this.highlightView = highlightView;
        this.titleText = titleText;
        this.selectionView = selectionView;
        this.countText = countText;
        this.sendDivider = sendDivider;
        this.loadingBar = loadingBar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.sizeText = sizeText;
        this.emojiImage = emojiImage;
        this.authorText = authorText;
        this.footerDivider = footerDivider;
        this.dateText = dateText;
        this.stickerView = stickerView;
        this.replyView = replyView;
        this.fileView = fileView;
        this.footerView = footerView;
        this.mentionText = mentionText;
        this.coverText = coverText;
    }

    /**
     * The leading rootLayout is accepted but not stored, and the TextView argument named rootView2
     * fills that field instead. The two overloads differ in length, 40 versus 41 parameters, and
     * in the type of the second parameter.
     */
    public ChatBinding(ConstraintLayout rootLayout, TextView timeText, RelativeLayout attachmentContainer,
            TextView dateText, RelativeLayout reactionContainer, TextView sizeText, RelativeLayout footerDivider,
            RelativeLayout menuContainer, TextView typingText, TextView sendText, RelativeLayout topDivider,
            ShapeButton coverText, TextView unreadText, RelativeLayout selectionView, RelativeLayout bottomDivider,
            TextView titleText, RelativeLayout sendDivider, TextView countText, ImageView avatarImage,
            TextView rootView2, RelativeLayout stickerView, RelativeLayout quoteView, TextView authorText,
            TextView mentionText, RelativeLayout sideBar, TextView nameText, ProgressView progressView,
            RecyclerView messageList, ScrollView videoView, TextView inputText, RelativeLayout highlightView,
            TextView fileView, RecyclerView voiceView, TextView bubbleView, ImageView badgeImage,
            ImageView emojiImage, RelativeLayout footerView, RelativeLayout linkView, TextView replyView,
            LinearLayout loadingBar, TextView statusView) {
        this.timeText = timeText;
        this.attachmentContainer = attachmentContainer;
        this.unreadText = unreadText;
        this.voiceView = voiceView;
        this.inputText = inputText;
        this.videoView = videoView;
        this.reactionContainer = reactionContainer;
        this.typingText = typingText;
        this.sendText = sendText;
        this.menuContainer = menuContainer;
        this.replyView = replyView;
        this.titleText = titleText;
        this.linkView = linkView;
        this.statusView = statusView;
        this.countText = countText;
        this.highlightView = highlightView;
        this.sizeText = sizeText;
        this.avatarImage = avatarImage;
        this.authorText = authorText;
        this.selectionView = selectionView;
        this.sendDivider = sendDivider;
        this.dateText = dateText;
        this.mentionText = mentionText;
        this.topDivider = topDivider;
        this.coverText = coverText;
        this.progressView = progressView;
        this.messageList = messageList;
        this.footerView = footerView;
        this.rootView2 = rootView2;
        this.bottomDivider = bottomDivider;
        this.nameText = nameText;
        this.fileView = fileView;
        this.bubbleView = bubbleView;
        this.badgeImage = badgeImage;
        this.emojiImage = emojiImage;
        this.footerDivider = footerDivider;
        this.stickerView = stickerView;
        this.sideBar = sideBar;
        this.loadingBar = loadingBar;
        this.quoteView = quoteView;
    }
}
