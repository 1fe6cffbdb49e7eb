/*
 * Binds a list of Trends posts into RecyclerView cards, each showing the poster's avatar, name,
 * age, gender badge, optional distance or city, title, like and comment counts, a chat button, and
 * a media footer. The constructor derives the context from the host and computes the thumbnail
 * cell size once. onCreateViewHolder inflates one layout and wraps its views in a
 * LiveRoomLayoutHolder. onBindViewHolder fills those views for one post, tagging clickable views
 * with the Trends object so the shared listeners know which post was tapped. The public listener
 * and flag fields are read at bind time, so they must be assigned before the list binds or is
 * refreshed.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.invite.click.ActionClickListener;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.DensityUtil;
import com.tencent.mmkv.MMKV;

import ui.binding.LiveRoomLayoutHolder;
import io.rong.imkit.R;

import java.util.ArrayList;
import views.ViewFinder;
import app.upload.WindowUtils;

/**
 * Uses one layout for every row, so the view type passed to onCreateViewHolder is never consulted.
 */
public final class TrendsAdapter extends RecyclerView.Adapter {
    public View.OnClickListener avatarClickListener;
    public View.OnClickListener chatClickListener;
    /**
     * Built once per adapter and attached to every single-media thumbnail; each thumbnail's tag
     * carries the first file URL of its post.
     */
    public final ActionClickListener imageClickListener;
    public View.OnClickListener itemClickListener;
    public View.OnClickListener deleteClickListener;
    /**
     * Grid row height in pixels, used to size the nested image grid for multi-picture posts.
     */
    public final int itemHeight;
    /**
     * Either a Fragment or an Activity; it is passed to every image-load call and to each nested
     * ImageGridAdapter.
     */
    public final Object host;
    /**
     * The current user id read from MMKV when the adapter is built; it is compared with each
     * post's user id to decide whether the delete control shows.
     */
    public final String isMine;
    public View.OnClickListener likeClickListener;
    /**
     * Live list of Trends items; the adapter holds the caller's list, so later changes to it
     * appear after a notify call.
     */
    public final ArrayList trends;
    /**
     * A post whose poster gender equals this value gets no chat button.
     */
    public int userGender;
    public boolean hideChatButton;
    /**
     * When false, bind leaves the distance/city text view untouched.
     */
    public boolean showDistance;
    /**
     * Side length in pixels of one thumbnail in the three-column image grid.
     */
    public final int itemWidth;
    public final Context context;

    /**
     * The host must be a Fragment attached to a context or an Activity, because the display
     * metrics are read from the resolved context straight away.
     */
    public TrendsAdapter(Object object, ArrayList arrayList) {
        this.imageClickListener = new ActionClickListener(this, 14);
        this.host = object;
        this.trends = arrayList;
        // A Fragment supplies its context through getContext(), while an Activity is itself a
        // Context.
        if (object instanceof Fragment) {
            this.context = ((Fragment) object).getContext();
        } else if (object instanceof Activity) {
            this.context = (Activity) object;
        } else {
            this.context = null;
        }
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Screen width minus fixed 98dp and 18dp margins, split into three columns; e.g. with
        // widthPixels 1080 and the margins converting to 294 and 54 px, the result is
        // (1080-294-54)/3 = 244, and the row height becomes 244 plus the 6dp spacing.
        this.itemWidth = (displayMetrics.widthPixels - DensityUtil.dpToPx((Context) this.context, 98.0f) - DensityUtil.dpToPx((Context) this.context, 18.0f)) / 3;
        // Grid row height: image size plus 6dp spacing
        this.itemHeight = DensityUtil.dpToPx((Context) this.context, 6.0f) + this.itemWidth;
        // Read from the default MMKV store under the key "userId".
        this.isMine = MMKV.defaultMMKV().decodeString("userId");
    }

    @Override
    public final int getItemCount() {
        return this.trends.size();
    }

    /**
     * Every branch below sets visibility in both directions, because holders are recycled and
     * would otherwise keep the state of a previously bound post.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TagHolder tagHolder;
        Trends trend = (Trends) this.trends.get(position);
        // The cast holds because onCreateViewHolder always returns a TagHolder.
        tagHolder = (TagHolder) viewHolder;
        ((ConstraintLayout) tagHolder.binding.rootView).setTag(trend);
        ((ConstraintLayout) tagHolder.binding.rootView).setOnClickListener(this.itemClickListener);
        tagHolder.binding.subtitleText.setText((CharSequence) trend.getUser_nickname());
        tagHolder.binding.footerView.setVisibility(View.GONE);
        ((ImageView) tagHolder.binding.coverFilterImage).setVisibility(View.GONE);
        ImageView pic = tagHolder.binding.avatarImage;
        String imgUrl = trend.getUser_avatar();
        int res = 2131230851;
        // Loads the poster's avatar into the cover image, passing a drawable resource along with
        // the URL.
        com.bumptech.glide.e_2.x(this.host, imgUrl, res, pic);
        // The avatar only becomes clickable when an avatar listener has been supplied.
        if (this.avatarClickListener != null) {
            pic.setTag(trend);
            pic.setOnClickListener(this.avatarClickListener);
        }
        // Gender value 1 picks one badge drawable; any other value, including unknown ones, picks
        // the other.
        if (trend.getUser_gender() == 1) {
            ((ImageView) tagHolder.binding.bottomView).setImageResource(2131231166);
        } else {
            ((ImageView) tagHolder.binding.bottomView).setImageResource(2131231449);
        }
        ((TextView) tagHolder.binding.danmuView).setText((CharSequence) trend.getUser_age());
        // The bottom line shows " | " followed by a short distance when one can be parsed, and
        // otherwise falls back to the city.
        if (this.showDistance) {
            String distance = trend.getDistance();
            String city = trend.getCity();
            // Distances of length 0 or 1 are not parsed, so the city is kept.
            if (distance != null && distance.length() > 1) {
                if (distance.contains("距离")) {
                    distance = distance.replace("距离", "");
                }
                // Strips the literal prefix and the km suffix before parsing, so "3.5km" becomes
                // "3.5".
                if (distance.contains("km")) {
                    distance = distance.replace("km", "");
                }
                try {
                    // For example "3.5" gives 3.5, which is not above 20, so "3.5km" replaces the
                    // city; "25" keeps the city; text that is not a number throws and is ignored,
                    // and the city is kept.
                    float distanceValue = Float.parseFloat(distance);
                    // Distances above 20km fall back to the city
                    if (!(distanceValue > 20.0f)) {
                        city = distance + "km";
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            TextView bottomView = (TextView) tagHolder.binding.headerView;
            // An empty or null city clears the text, so a recycled row does not keep the previous
            // post's value.
            if (city != null && city.length() > 0) {
                bottomView.setText((CharSequence) (" | " + city));
            } else {
                bottomView.setText((CharSequence) "");
            }
        }
        tagHolder.binding.fansCountText.setText(trend.getTrend_title());
        // Only the poster's own cards show the control wired to deleteClickListener, tagged with
        // the post.
        if (this.isMine.equals(trend.getUser_id())) {
            tagHolder.binding.liveBadgeImage.setVisibility(View.VISIBLE);
            tagHolder.binding.liveBadgeImage.setTag(trend);
            tagHolder.binding.liveBadgeImage.setOnClickListener(this.deleteClickListener);
        } else {
            tagHolder.binding.liveBadgeImage.setVisibility(View.GONE);
        }
        ((TextView) tagHolder.binding.onlineCountText).setText((CharSequence) String.valueOf(trend.getLike_count()));
        tagHolder.binding.titleText.setText((CharSequence) String.valueOf(trend.getComment_count()));
        // The constant is compared against the value, so a null is_like counts as not liked.
        boolean isLike = "1".equals(trend.getIs_like());
        if (isLike) {
            ((ImageView) tagHolder.binding.playAuthIcon).setImageResource(2131232647);
            ((TextView) tagHolder.binding.onlineCountText).setTextColor(-15132391);
        } else {
            ((ImageView) tagHolder.binding.playAuthIcon).setImageResource(2131232646);
            ((TextView) tagHolder.binding.onlineCountText).setTextColor(-4802890);
        }
        ((ImageView) tagHolder.binding.playAuthIcon).setTag(trend);
        ((ImageView) tagHolder.binding.playAuthIcon).setOnClickListener(this.likeClickListener);
        // The chat button is hidden when disabled for the whole list or when the poster has the
        // same gender as the viewer; otherwise its look depends on whether AppDataCache has marked
        // this user as seen.
        if (this.hideChatButton || this.userGender == trend.getUser_gender()) {
            ((Button) tagHolder.binding.shadowView).setVisibility(View.GONE);
        } else {
            // A seen user gets one label with no icon; an unseen user gets the other label with a
            // leading drawable and a different color and background.
            if (AppDataCache.getInstance().isSeen(trend.getUser_id())) {
                ((Button) tagHolder.binding.shadowView).setText((CharSequence) "聊一聊");
                ((Button) tagHolder.binding.shadowView).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                ((Button) tagHolder.binding.shadowView).setTextColor(-5131855);
                ((Button) tagHolder.binding.shadowView).setBackgroundResource(2131230872);
                ((Button) tagHolder.binding.shadowView).setVisibility(View.VISIBLE);
            } else {
                ((Button) tagHolder.binding.shadowView).setText((CharSequence) "打招呼");
                ((Button) tagHolder.binding.shadowView).setCompoundDrawablesRelativeWithIntrinsicBounds(2131231612, 0, 0, 0);
                ((Button) tagHolder.binding.shadowView).setTextColor(-106141);
                ((Button) tagHolder.binding.shadowView).setBackgroundResource(2131230874);
                ((Button) tagHolder.binding.shadowView).setVisibility(View.VISIBLE);
            }
        }
        ((Button) tagHolder.binding.shadowView).setTag(2131298223, trend);
        ((Button) tagHolder.binding.shadowView).setTag(trend.getUser_id());
        ((Button) tagHolder.binding.shadowView).setOnClickListener(this.chatClickListener);
        // Type 3 shows a single thumbnail with an overlay icon; type 2 shows a nested three-column
        // grid; any other type hides the whole media footer.
        if (trend.getTrend_type() == 3) {
            ((ConstraintLayout) tagHolder.binding.backgroundView).setVisibility(View.VISIBLE);
            ((RecyclerView) tagHolder.binding.loadingView).setVisibility(View.GONE);
            tagHolder.binding.coverImage.setVisibility(View.VISIBLE);
            ((ImageView) tagHolder.binding.toolbarView).setVisibility(View.VISIBLE);
            com.bumptech.glide.e_2.u(this.host, trend.getThumb(), 2131231013, tagHolder.binding.coverImage, 6);
            // The post's content list must hold at least one FileUrl here, since get(0) throws on
            // an empty list.
            tagHolder.binding.coverImage.setTag(((FileUrl) trend.getTrend_content().get(0)).getFile_url());
            tagHolder.binding.coverImage.setOnClickListener(this.imageClickListener);
        } else if (trend.getTrend_type() == 2) {
            ((ConstraintLayout) tagHolder.binding.backgroundView).setVisibility(View.VISIBLE);
            ((RecyclerView) tagHolder.binding.loadingView).setVisibility(View.VISIBLE);
            tagHolder.binding.coverImage.setVisibility(View.GONE);
            ((ImageView) tagHolder.binding.toolbarView).setVisibility(View.GONE);
            ((RecyclerView) tagHolder.binding.loadingView).setLayoutManager(new GridLayoutManager(this.context, 3));
            ((RecyclerView) tagHolder.binding.loadingView).getLayoutParams().height = (((trend.getTrend_content().size() + 2) / 3) * this.itemHeight);
            // A new grid adapter is made on every bind. Its cell size, the post it reports on
            // click, and the item listener are copied from this adapter.
            ImageGridAdapter imageGridAdapter = new ImageGridAdapter(this.host, trend.getPicFiles());
            imageGridAdapter.itemSize = this.itemWidth;
            imageGridAdapter.addTag = trend;
            imageGridAdapter.clickListener = this.itemClickListener;
            ((RecyclerView) tagHolder.binding.loadingView).setAdapter(imageGridAdapter);
        } else {
            ((ConstraintLayout) tagHolder.binding.backgroundView).setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the row layout without attaching it, then requires every child view the binding
     * needs.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int resource) {
        // The parent group is passed in so the inflated root gets layout params from the
        // RecyclerView.
        View setContentView = WindowUtils.inflate(viewGroup, com.dx.ttchat.R.layout.item_trends, viewGroup, false);
        int id = R.id.add;
        // Before each lookup, id is set to the view being looked up. If any lookup returns null,
        // control falls through to the exception with id still naming the first missing view.
        Button button = (Button) ViewFinder.findChildViewById(R.id.add, setContentView);
        if (button != null) {
            id = 2131296361;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131296361, setContentView);
            if (textView != null) {
                id = 2131296448;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131296448, setContentView);
                if (imageView != null) {
                    id = R.id.content;
                    TextView contentText = (TextView) ViewFinder.findChildViewById(R.id.content, setContentView);
                    if (contentText != null) {
                        id = 2131296792;
                        ImageView avatarImage = (ImageView) ViewFinder.findChildViewById(2131296792, setContentView);
                        if (avatarImage != null) {
                            id = 2131296811;
                            View divider = ViewFinder.findChildViewById(2131296811, setContentView);
                            if (divider != null) {
                                id = 2131296982;
                                ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(2131296982, setContentView);
                                if (closeIcon != null) {
                                    id = 2131297471;
                                    TextView countText = (TextView) ViewFinder.findChildViewById(2131297471, setContentView);
                                    if (countText != null) {
                                        id = 2131297601;
                                        // Some children are checked for presence only and are not
                                        // kept in the holder.
                                        if ((ImageView) ViewFinder.findChildViewById(2131297601, setContentView) != null) {
                                            id = 2131297650;
                                            RecyclerView loadingView = (RecyclerView) ViewFinder.findChildViewById(2131297650, setContentView);
                                            if (loadingView != null) {
                                                id = 2131297652;
                                                ConstraintLayout footerView = (ConstraintLayout) ViewFinder.findChildViewById(2131297652, setContentView);
                                                if (footerView != null) {
                                                    id = 2131297667;
                                                    if ((ImageView) ViewFinder.findChildViewById(2131297667, setContentView) != null) {
                                                        id = 2131297669;
                                                        TextView statusText = (TextView) ViewFinder.findChildViewById(2131297669, setContentView);
                                                        if (statusText != null) {
                                                            id = 2131297960;
                                                            ImageView shadowView = (ImageView) ViewFinder.findChildViewById(2131297960, setContentView);
                                                            if (shadowView != null) {
                                                                id = 2131298254;
                                                                if ((LinearLayout) ViewFinder.findChildViewById(2131298254, setContentView) != null) {
                                                                    id = 2131298493;
                                                                    TextView bottomView = (TextView) ViewFinder.findChildViewById(2131298493, setContentView);
                                                                    if (bottomView != null) {
                                                                        id = 2131298534;
                                                                        ImageView pagerView = (ImageView) ViewFinder.findChildViewById(2131298534, setContentView);
                                                                        if (pagerView != null) {
                                                                            id = 2131298535;
                                                                            ImageView danmakuView = (ImageView) ViewFinder.findChildViewById(2131298535, setContentView);
                                                                            if (danmakuView != null) {
                                                                                id = 2131298568;
                                                                                ImageView toolbarView = (ImageView) ViewFinder.findChildViewById(2131298568, setContentView);
                                                                                if (toolbarView != null) {
                                                                                    id = 2131298650;
                                                                                    ImageView badgeImage = (ImageView) ViewFinder.findChildViewById(2131298650, setContentView);
                                                                                    if (badgeImage != null) {
                                                                                        id = 2131298654;
                                                                                        TextView emptyView = (TextView) ViewFinder.findChildViewById(2131298654, setContentView);
                                                                                        if (emptyView != null) {
                                                                                            // The root view and all found children go to the
                                                                                            // holder constructor in a fixed order, and
                                                                                            // onBindViewHolder relies on that field mapping.
                                                                                            LiveRoomLayoutHolder liveRoomLayoutHolder = new LiveRoomLayoutHolder((ConstraintLayout) setContentView, button, textView, imageView, contentText, avatarImage, divider, closeIcon, countText, loadingView, footerView, statusText, shadowView, bottomView, pagerView, danmakuView, toolbarView, badgeImage, emptyView);
                                                                                            TagHolder viewHolder = new TagHolder((ConstraintLayout) setContentView);
                                                                                            viewHolder.binding = liveRoomLayoutHolder;
                                                                                            return viewHolder;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name, so the exception names the missing view
        // rather than a raw number.
        String resourceName = setContentView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
