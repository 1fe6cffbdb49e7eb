/*
 * Holder for one trend page's subviews, filled once when TrendPagerAdapter inflates a page and
 * stored as the view's tag so reused pages skip the lookups.
 */
package app.trends.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dx.ttchat.view.ExpandTextView;

public final class TrendItemViews {
    public View bottomBar;
    public View titleBackButton;
    public View footerBar;

    public ExpandTextView titleView;
    public ImageView coverImage;
    public ImageView avatarImage;
    public View userArea;
    public TextView nicknameText;
    public ImageView commentButton;
    public ImageView likeButton;
    public ImageView shareButton;
    public ImageView likeIcon;
    public ImageView giftButton;
    public TextView followText;

    /**
     * Looked up by id and may be null; the adapter updates callText only when callIcon exists.
     */
    public ImageView callIcon;
    public TextView callText;

    public View tiktokView;
    public FrameLayout container;
    public View mainRow;
    /**
     * Page index most recently bound to this view.
     */
    public int position;
}
