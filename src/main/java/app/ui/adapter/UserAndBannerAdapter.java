/*
 * Feeds a RecyclerView with FUser rows plus one banner row, which is inserted at position
 * visibleLimit, or after the last user when there are fewer, whenever the banner list is
 * non-empty. Mode 0 uses one pair of layouts and holders,
 * and every other mode uses a second pair with a Lottie call button. getItemCount and
 * getItemViewType decide where the banner row falls, onCreateViewHolder inflates and checks the
 * layout for that type, and onBindViewHolder maps each adapter position back to a user index by
 * skipping the banner slot. Binding the banner row stores its ViewPager2 and indicator in fields,
 * which advanceBanner then pages forward, so advanceBanner does nothing until a banner row has
 * been bound. Each user row and call button carries its FUser as the view tag, for the listeners
 * set on the public fields.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import binding.CharmRuleDialogBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.dx.ttchat.R;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.view.BannerIndicatorView;
import com.dx.ttchat.view.NestedScrollableHost;
import ui.binding.BannerBinding;
import app.ui3.BannerClickListener;
import transform.RoundedCornersTransform;
import transition.CrossFadeTransition;
import app.upload.WindowUtils;
import views.ViewFinder;

import java.util.List;

/**
 * 首页用户列表适配器：在用户列表中的 visibleLimit 位置插入一个 Banner 项。
 * mode 为 0 时使用第一套布局，其余取值使用带 Lottie 按钮的第二套布局。
 */
public final class UserAndBannerAdapter extends RecyclerView.Adapter {

    /** Banner 项所在的位置（其前面展示的用户条目数） */
    public int visibleLimit;
    /**
     * Selects the layout set: 0 picks the first pair of holders and layouts, and any other value
     * picks the second. Every method switches on it.
     */
    public final int mode;

    /**
     * Elements are cast to FUser when bound. The list may be null, which getItemCount treats as
     * empty.
     */
    public final List users;
    /**
     * The banner row exists only when this list is non-null and non-empty. Its size also sets the
     * indicator count and the paging range used by advanceBanner.
     */
    public List banners;
    /**
     * Passed unchanged to each new BannerImageAdapter and to the image-loading helpers during
     * bind.
     */
    public final Object context;

    /**
     * Set on every user row's root view, whose tag is that row's FUser.
     */
    public View.OnClickListener itemClickListener;
    /**
     * Set on the call button of each user row, whose tag is that row's FUser.
     */
    public View.OnClickListener actionClickListener;
    /**
     * Handed to a BannerImageAdapter only when one is created during bind, so changing this later
     * reaches the pager only after its adapter is rebuilt.
     */
    public View.OnClickListener bannerSelectListener;

    /**
     * Both this field and bannerPager hold views of the most recently bound banner row. They stay
     * null until that bind, and advanceBanner checks bannerPager for that.
     */
    public BannerIndicatorView bannerIndicator;
    public ViewPager2 bannerPager;

    /**
     * In mode 0, this forces a new banner pager adapter on every bind of the banner row. In other
     * modes, it hides the price and badge views and skips the call-button setup on user rows.
     */
    public boolean forceRebind;
    /**
     * In mode 0, this hides the price text and call button on user rows. In other modes, it forces
     * a new banner pager adapter on every bind of the banner row.
     */
    public boolean compact;

    /**
     * Both branches store the same fields and differ only in the starting visibleLimit: mode 1
     * starts at 2, and every other mode, including 0, starts at 4. setVisibleLimit instead splits
     * on mode 0 versus the rest, so a mode such as 2 starts at 4, but a later negative argument
     * gives it at most 2.
     */
    public UserAndBannerAdapter(Object context, List banners, List users, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Banner 前展示 2 个用户
                visibleLimit = 2;
                forceRebind = false;
                compact = false;
                this.context = context;
                this.banners = banners;
                this.users = users;
                break;
            default:
                // Banner 前展示 4 个用户
                visibleLimit = 4;
                forceRebind = false;
                compact = false;
                this.context = context;
                this.banners = banners;
                this.users = users;
                break;
        }
    }

    /**
     * 设置 Banner 项的位置。
     * <p>传入负数时按列表长度自动决定：不足 4（mode 0）或 2（其他 mode）则取列表长度，否则固定为 4 或 2。
     */
    public final void setVisibleLimit(int limit) {
        switch (mode) {
            case 0:
                // With 3 users, a negative limit gives 3, so the banner becomes the last row:
                // positions 0 to 2 are users and 3 is the banner. With 10 users it gives 4, and a
                // null list gives 0, which puts the banner first.
                if (limit < 0) {
                    if (users == null) {
                        visibleLimit = 0;
                    } else if (users.size() < 4) {
                        visibleLimit = users.size();
                    } else {
                        visibleLimit = 4;
                    }
                } else {
                    // A non-negative limit is stored as given, with no check against the list
                    // size.
                    visibleLimit = limit;
                }
                break;
            default:
                // Same clamping as mode 0 but capped at 2: 1 user gives 1, and 5 users give 2.
                if (limit < 0) {
                    if (users == null) {
                        visibleLimit = 0;
                    } else if (users.size() < 2) {
                        visibleLimit = users.size();
                    } else {
                        visibleLimit = 2;
                    }
                } else {
                    visibleLimit = limit;
                }
                break;
        }
    }

    /**
     * 推进轮播 Banner 到下一页，若 ViewPager 未初始化则忽略，出错时静默忽略。
     */
    public final void advanceBanner() {
        // Both branches behave the same, so mode makes no difference here.
        switch (mode) {
            case 0:
                if (bannerPager != null) {
                    // Any exception from the pager, including one from a null banners list, is
                    // swallowed, so a failed advance leaves the current page where it was.
                    try {
                        // A single banner is pinned to page 0 rather than advanced.
                        if (banners.size() == 1) {
                            bannerPager.setCurrentItem(0);
                        } else {
                            // The next index wraps within banners.size() + 2 pages, and the bind
                            // code starts the pager at item 1. With 3 banners, current item 4
                            // gives (4 + 1) % 5 = 0, and current item 2 gives 3.
                            int next = (bannerPager.getCurrentItem() + 1) % (banners.size() + 2);
                            bannerPager.setCurrentItem(next);
                        }
                    } catch (Exception ignored) {}
                }
                break;
            default:
                if (bannerPager != null) {
                    try {
                        if (banners.size() == 1) {
                            bannerPager.setCurrentItem(0);
                        } else {
                            int next = (bannerPager.getCurrentItem() + 1) % (banners.size() + 2);
                            bannerPager.setCurrentItem(next);
                        }
                    } catch (Exception ignored) {}
                }
                break;
        }
    }

    private int bannerPosition() {
        int userCount = (users == null) ? 0 : users.size();
        return Math.min(visibleLimit, userCount);
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                // 用户列表为空时不展示任何条目，否则加上 banner 项
                int bannerCount = 0;
                // Banners add at most one row, however many there are.
                if (banners != null && banners.size() > 0) {
                    bannerCount = 1;
                }
                int userCount = (users == null) ? 0 : users.size();
                if (userCount == 0) {
                    return 0;
                }
                // 5 users and 3 banners give 6 rows; 5 users and no banners give 5.
                return userCount + bannerCount;
            default:
                // Unlike mode 0, a non-empty banner list counts as one row here even when there
                // are no users.
                int bannerFlag = 0;
                if (banners != null && banners.size() > 0) {
                    bannerFlag = 1;
                }
                int listSize = (users == null) ? 0 : users.size();
                bannerFlag += listSize;
                return bannerFlag;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is a user row and type 1 is the banner row; onCreateViewHolder handles only these
        // two values.
        switch (mode) {
            case 0:
                // 在 position == visibleLimit 处插入 banner 项
                if (banners != null && banners.size() > 0 && position == bannerPosition()) {
                    return 1;
                }
                return 0;
            default:
                if (banners != null && banners.size() > 0 && position == bannerPosition()) {
                    return 1;
                }
                return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List list = users;
        Object ctx = context;

        switch (mode) {
            case 0:
                // In mode 0, the banner row uses UserHolder, whose binding is a BannerBinding, and
                // user rows use ChatMessageHolder.
                if (holder instanceof UserHolder) {
                    UserHolder userHolder = (UserHolder) holder;
                    // Bind changes these two views only when the banner sits at row 1, hiding
                    // bottomView and showing topView. At any other position they keep whatever
                    // visibility they already had.
                    if (position == 1) {
                        userHolder.binding.bottomView.setVisibility(8);
                        userHolder.binding.topView.setVisibility(0);
                    }
                    // The pager adapter is built once per holder unless forceRebind is set, and
                    // later binds reuse it. A new list assigned to banners therefore reaches an
                    // existing pager only through a rebuild.
                    if (userHolder.binding.bannerPager.getAdapter() == null || forceRebind) {
                        BannerImageAdapter bannerAdapter = new BannerImageAdapter(ctx, banners);
                        bannerAdapter.listener = bannerSelectListener;
                        userHolder.binding.bannerPager.setAdapter(bannerAdapter);
                        // Starts at item 1 without animation; advanceBanner then pages within
                        // banners.size() + 2 items from there.
                        userHolder.binding.bannerPager.setCurrentItem(1, false);
                        userHolder.binding.indicatorView.setCount(banners.size());
                    }
                    // Stored on every bind, so advanceBanner always drives the most recently bound
                    // banner row.
                    bannerIndicator = userHolder.binding.indicatorView;
                    bannerPager = userHolder.binding.bannerPager;
                    // This runs on every bind, not only when the adapter is rebuilt, with this
                    // adapter and 7 as arguments; the other layout passes 8.
                    bannerPager.b(new androidx.viewpager2.adapter.b_2(this, 7));
                    return;
                }
                if (holder instanceof ChatMessageHolder) {
                    // offset is 1 only when a banner row exists, so user indexes after the banner
                    // shift back by one.
                    int offset = 0;
                    if (banners != null && banners.size() > 0) {
                        offset = 1;
                    }
                    // With visibleLimit 4 and banners present, position 3 maps to user 3 and
                    // position 5 maps to user 4. Position 4 is the banner and never reaches here.
                    int idx = position < bannerPosition() ? position : position - offset;
                    FUser user = (FUser) list.get(idx);
                    ChatMessageHolder msgHolder = (ChatMessageHolder) holder;
                    ((TextView) msgHolder.binding.nameView).setText(user.getNickname());
                    // TextUtils.isEmpty is true for null as well as for an empty string. In both
                    // cases the detail text is hidden with GONE (8) instead of showing a blank
                    // line.
                    if (TextUtils.isEmpty(user.getDescription())) {
                        ((TextView) msgHolder.binding.detailView).setVisibility(8);
                    } else {
                        ((TextView) msgHolder.binding.detailView).setText(user.getDescription());
                        ((TextView) msgHolder.binding.detailView).setVisibility(0);
                    }
                    // Statuses 0 and 1 share one icon and status 3 uses another. Any other value
                    // clears the image.
                    if (user.getRong_status() == 0) {
                        ((ImageView) msgHolder.binding.statusIcon).setImageResource(
                                R.drawable.icon_status_m_pf);
                    } else if (user.getRong_status() == 1) {
                        ((ImageView) msgHolder.binding.statusIcon).setImageResource(
                                R.drawable.icon_status_m_pf);
                    } else if (user.getRong_status() == 3) {
                        ((ImageView) msgHolder.binding.statusIcon).setImageResource(
                                R.drawable.icon_status_m_sf);
                    } else {
                        ((ImageView) msgHolder.binding.statusIcon).setImageDrawable(null);
                    }
                    if (!compact) {
                        // The call button drawable follows a fixed priority: rong status 1, then
                        // video available, then voice available, then a fallback that reuses the
                        // rong-1 drawable with the video price. The rong-1 branch sets no price
                        // text.
                        if (user.getRong_status() == 1) {
                            ((ImageView) msgHolder.binding.callButton).setVisibility(0);
                            ((ImageView) msgHolder.binding.callButton).setImageResource(
                                    R.drawable.root_btn_status);
                        } else if (user.getVideo_status() == 1) {
                            ((ImageView) msgHolder.binding.callButton).setVisibility(0);
                            ((ImageView) msgHolder.binding.callButton).setImageResource(
                                    R.drawable.root_btn_vdo);
                            ((TextView) msgHolder.binding.infoView).setText(user.getVideo_price() + "/分钟");
                        } else if (user.getVoice_status() == 1) {
                            ((ImageView) msgHolder.binding.callButton).setVisibility(0);
                            ((ImageView) msgHolder.binding.callButton).setImageResource(
                                    R.drawable.root_btn_aud);
                            ((TextView) msgHolder.binding.infoView).setText(user.getVoice_price() + "/分钟");
                        } else {
                            ((ImageView) msgHolder.binding.callButton).setVisibility(0);
                            ((ImageView) msgHolder.binding.callButton).setImageResource(
                                    R.drawable.root_btn_status);
                            ((TextView) msgHolder.binding.infoView).setText(user.getVideo_price() + "/分钟");
                        }
                        ((ImageView) msgHolder.binding.callButton).setTag(user);
                        ((ImageView) msgHolder.binding.callButton).setOnClickListener(actionClickListener);
                        // Price and free badge are both GONE when rong status is 1 or neither call
                        // type is available. For free users the badge shows and the price becomes
                        // INVISIBLE (4), keeping its layout space; otherwise the price shows. For
                        // example, rong 0, video 1 and is_free 1 set the video price text but
                        // leave it invisible.
                        int rong = user.getRong_status();
                        TextView info = (TextView) msgHolder.binding.infoView;
                        ImageView freeBadge = (ImageView) msgHolder.binding.freeBadge;
                        if (rong == 1 || (user.getVideo_status() == 0 && user.getVoice_status() == 0)) {
                            info.setVisibility(8);
                            freeBadge.setVisibility(8);
                        } else if (user.getIs_free() == 1) {
                            freeBadge.setVisibility(0);
                            info.setVisibility(4);
                        } else {
                            freeBadge.setVisibility(8);
                            info.setVisibility(0);
                        }
                    } else {
                        ((TextView) msgHolder.binding.infoView).setVisibility(8);
                        ((ImageView) msgHolder.binding.callButton).setVisibility(8);
                    }
                    com.bumptech.glide.e_2.u(
                            ctx,
                            user.getAvatar(), 0,
                            (ImageView) msgHolder.binding.avatar,
                            8);
                    // The VIP icon appears for any level above 0.
                    if (user.getVip_level() > 0) {
                        ((ImageView) msgHolder.binding.vipIcon).setVisibility(0);
                    } else {
                        ((ImageView) msgHolder.binding.vipIcon).setVisibility(8);
                    }
                    // The row's FUser is attached as the tag, so a click on the row can be mapped
                    // back to its user.
                    ConstraintLayout root = (ConstraintLayout) msgHolder.binding.root;
                    root.setTag(user);
                    root.setOnClickListener(itemClickListener);
                    return;
                }
                return;
            default:
                // 先处理 NestedBannerHolder，再处理 UserWithAvatarHolder
                if (holder instanceof NestedBannerHolder) {
                    NestedBannerHolder nestedHolder = (NestedBannerHolder) holder;
                    // Here compact, not forceRebind, forces a new pager adapter; otherwise the
                    // first adapter built for this holder is kept.
                    if (nestedHolder.binding.bannerPager.getAdapter() == null || compact) {
                        BannerImageAdapter bannerAdapter = new BannerImageAdapter(ctx, banners);
                        bannerAdapter.listener = bannerSelectListener;
                        nestedHolder.binding.bannerPager.setAdapter(bannerAdapter);
                        nestedHolder.binding.bannerPager.setCurrentItem(1, false);
                        nestedHolder.binding.indicatorView.setCount(banners.size());
                    }
                    bannerIndicator = nestedHolder.binding.indicatorView;
                    bannerPager = nestedHolder.binding.bannerPager;
                    bannerPager.b(new androidx.viewpager2.adapter.b_2(this, 8));
                    return;
                }
                if (holder instanceof UserWithAvatarHolder) {
                    int offset = 0;
                    if (banners != null && banners.size() > 0) {
                        offset = 1;
                    }
                    // Same index mapping as mode 0: positions past the banner position skip the
                    // banner row.
                    int idx = position < bannerPosition() ? position : position - offset;
                    FUser user = (FUser) list.get(idx);
                    UserWithAvatarHolder avatarHolder = (UserWithAvatarHolder) holder;
                    ((TextView) avatarHolder.binding.infoView).setText(user.getNickname());
                    // In this layout the binding field infoView takes the nickname, and nameView
                    // is the ImageView that receives the avatar.
                    String avatar = user.getAvatar();
                    // If no RequestManager is returned, the avatar is not loaded and the image
                    // keeps its previous content.
                    RequestManager glideReq = com.bumptech.glide.e_2.n(ctx);
                    if (glideReq != null) {
                        // Only URLs ending in .gif ask Glide for ARGB_8888 decoding, and a null
                        // avatar takes the other path. Both paths apply the same cross-fade and
                        // rounded-corner transforms.
                        if (avatar != null && avatar.endsWith(".gif")) {
                            float radius = 6;
                            glideReq.as(Drawable.class)
                                    .load(avatar)
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .placeholder(0)
                                    .transform(new CrossFadeTransition(),
                                            new RoundedCornersTransform(radius, radius, 24, radius))
                                    .into((ImageView) avatarHolder.binding.nameView);
                        } else {
                            float radius = 6;
                            glideReq.as(Drawable.class)
                                    .load(avatar)
                                    .placeholder(0)
                                    .transform(new CrossFadeTransition(),
                                            new RoundedCornersTransform(radius, radius, 24, radius))
                                    .into((ImageView) avatarHolder.binding.nameView);
                        }
                    }
                    // Same status-to-icon mapping as mode 0.
                    if (user.getRong_status() == 0) {
                        ((ImageView) avatarHolder.binding.statusIcon).setImageResource(
                                R.drawable.icon_status_m_pf);
                    } else if (user.getRong_status() == 1) {
                        ((ImageView) avatarHolder.binding.statusIcon).setImageResource(
                                R.drawable.icon_status_m_pf);
                    } else if (user.getRong_status() == 3) {
                        ((ImageView) avatarHolder.binding.statusIcon).setImageResource(
                                R.drawable.icon_status_m_sf);
                    } else {
                        ((ImageView) avatarHolder.binding.statusIcon).setImageDrawable(null);
                    }
                    // With forceRebind set, the price and badge are hidden, and no call type, tag
                    // or listener is set on either button.
                    if (forceRebind) {
                        ((TextView) avatarHolder.binding.detailView).setVisibility(8);
                        ((ImageView) avatarHolder.binding.freeBadge).setVisibility(8);
                    } else {
                        // callType is 2 for video, 1 for voice, and 0 for both the rong-status-1
                        // case and the fallback. It is stored on the Lottie button under the key
                        // R.id.picture_event_interval, alongside the FUser stored as its plain
                        // tag.
                        int callType;
                        // In this layout the binding field freeBadge shows the call-type icon and
                        // gets the click listener, while the field avatar is the badge toggled
                        // below.
                        if (user.getRong_status() == 1) {
                            callType = 0;
                            ((ImageView) avatarHolder.binding.freeBadge).setVisibility(0);
                            ((ImageView) avatarHolder.binding.freeBadge).setImageResource(
                                    R.drawable.icon_bottom_video);
                        } else if (user.getVideo_status() == 1) {
                            callType = 2;
                            ((ImageView) avatarHolder.binding.freeBadge).setVisibility(0);
                            ((ImageView) avatarHolder.binding.freeBadge).setImageResource(
                                    R.drawable.lb_icon_free_vdo);
                            ((TextView) avatarHolder.binding.detailView).setText(
                                    user.getVideo_price() + "/分钟");
                        } else if (user.getVoice_status() == 1) {
                            callType = 1;
                            ((ImageView) avatarHolder.binding.freeBadge).setVisibility(0);
                            ((ImageView) avatarHolder.binding.freeBadge).setImageResource(
                                    R.drawable.lb_icon_free_aud);
                            ((TextView) avatarHolder.binding.detailView).setText(
                                    user.getVoice_price() + "/分钟");
                        } else {
                            callType = 0;
                            ((ImageView) avatarHolder.binding.freeBadge).setVisibility(0);
                            ((ImageView) avatarHolder.binding.freeBadge).setImageResource(
                                    R.drawable.icon_bottom_video);
                            ((TextView) avatarHolder.binding.detailView).setText(
                                    user.getVideo_price() + "/分钟");
                        }
                        ((ImageView) avatarHolder.binding.freeBadge).setTag(user);
                        ((ImageView) avatarHolder.binding.freeBadge).setOnClickListener(actionClickListener);
                        // Same visibility rule as mode 0, with the avatar field as the badge and
                        // detailView as the price. Both are GONE for rong status 1 or no call
                        // type; free users get the badge with the price INVISIBLE; otherwise the
                        // price shows.
                        int rxStatus = user.getRong_status();
                        ImageView badge = (ImageView) avatarHolder.binding.avatar;
                        TextView detail = (TextView) avatarHolder.binding.detailView;
                        if (rxStatus == 1 || (user.getVideo_status() == 0 && user.getVoice_status() == 0)) {
                            badge.setVisibility(8);
                            detail.setVisibility(8);
                        } else {
                            if (user.getIs_free() == 1) {
                                badge.setVisibility(0);
                                detail.setVisibility(4);
                            } else {
                                badge.setVisibility(8);
                                detail.setVisibility(0);
                            }
                        }
                        ((com.airbnb.lottie.LottieAnimationView) avatarHolder.binding.callButton)
                                .setTag(R.id.picture_event_interval, callType);
                        ((com.airbnb.lottie.LottieAnimationView) avatarHolder.binding.callButton).setTag(user);
                        ((com.airbnb.lottie.LottieAnimationView) avatarHolder.binding.callButton)
                                .setOnClickListener(actionClickListener);
                    }
                    // Tagged with the FUser for itemClickListener, as in mode 0.
                    ConstraintLayout root = (ConstraintLayout) avatarHolder.binding.root;
                    root.setTag(user);
                    root.setOnClickListener(itemClickListener);
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a layout, looks up every required child and wraps them in a
        // binding. Any other viewType returns null, although getItemViewType only yields 0 and 1.
        switch (mode) {
            case 0:
                if (viewType == 0) {
                    View chatView = WindowUtils.inflate(
                            parent,
                            R.layout.adapter_chat_list_item, parent, false);
                    // chatId is updated before each lookup, so if one fails the exception names
                    // the first missing view. For example, if R.id.icon is absent, chatId already
                    // holds R.id.icon when the chain falls through.
                    int chatId = R.id.call_button2;
                    ImageView callButton = (ImageView) ViewFinder.findChildViewById(R.id.call_button2, chatView);
                    if (callButton != null) {
                        chatId = R.id.free_badge;
                        ImageView freeBadge = (ImageView) ViewFinder.findChildViewById(R.id.free_badge, chatView);
                        if (freeBadge != null) {
                            chatId = R.id.icon;
                            ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.icon, chatView);
                            if (icon != null) {
                                chatId = R.id.info_view;
                                TextView nameView = (TextView) ViewFinder.findChildViewById(R.id.info_view, chatView);
                                if (nameView != null) {
                                    chatId = R.id.infoView;
                                    TextView infoView = (TextView) ViewFinder.findChildViewById(R.id.infoView, chatView);
                                    if (infoView != null) {
                                        chatId = R.id.detailView;
                                        TextView detailView = (TextView) ViewFinder.findChildViewById(R.id.detailView, chatView);
                                        if (detailView != null) {
                                            chatId = R.id.status_icon;
                                            ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(R.id.status_icon, chatView);
                                            if (statusIcon != null) {
                                                chatId = R.id.vip_icon;
                                                ImageView vipIcon = (ImageView) ViewFinder.findChildViewById(R.id.vip_icon, chatView);
                                                if (vipIcon != null) {
                                                    // Only views found in the chain are passed in, and
                                                    // the argument order decides which binding field
                                                    // each view becomes, which the bind code relies on.
                                                    CharmRuleDialogBinding binding = new CharmRuleDialogBinding(
                                                            (ConstraintLayout) chatView, callButton, freeBadge,
                                                            icon, nameView, infoView, detailView, statusIcon,
                                                            vipIcon);
                                                    ChatMessageHolder holder = new ChatMessageHolder((ConstraintLayout) chatView);
                                                    holder.binding = binding;
                                                    return holder;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns the recorded
                    // id into a readable name for the message.
                    throw new NullPointerException("Missing required view with ID: ".
                            concat(chatView.getResources().getResourceName(chatId)));
                }
                if (viewType == 1) {
                    View chatView = WindowUtils.inflate(
                            parent,
                            R.layout.adapter_chat_list_banner, parent, false);
                    // Banner layout for mode 0. nestedScrollView must exist but is not kept in the
                    // binding.
                    int chatId = R.id.bottomView;
                    View chatBottom = ViewFinder.findChildViewById(R.id.bottomView, chatView);
                    if (chatBottom != null) {
                        chatId = R.id.indicatorView;
                        BannerIndicatorView indicatorView = (BannerIndicatorView) ViewFinder.findChildViewById(R.id.indicatorView, chatView);
                        if (indicatorView != null) {
                            chatId = R.id.nestedScrollView;
                            if ((NestedScrollableHost) ViewFinder.findChildViewById(
                                    R.id.nestedScrollView, chatView) != null) {
                                chatId = R.id.topView;
                                View chatTop = ViewFinder.findChildViewById(R.id.topView, chatView);
                                if (chatTop != null) {
                                    chatId = R.id.top_view;
                                    View chatTopAlt = ViewFinder.findChildViewById(R.id.top_view, chatView);
                                    if (chatTopAlt != null) {
                                        chatId = R.id.viewPager;
                                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, chatView);
                                        if (viewPager != null) {
                                            BannerBinding bannerBinding = new BannerBinding(
                                                    (ConstraintLayout) chatView, chatBottom, indicatorView,
                                                    chatTop, chatTopAlt, viewPager);
                                            // The mode-0 banner row's holder is UserHolder, and
                                            // onBindViewHolder and onViewRecycled recognise the
                                            // banner row by this class.
                                            UserHolder userHolder = new UserHolder((ConstraintLayout) chatView);
                                            userHolder.binding = bannerBinding;
                                            return userHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = chatView.getResources().getResourceName(chatId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return null;
            default:
                if (viewType == 0) {
                    View gridView = WindowUtils.inflate(
                            parent,
                            R.layout.adapter_chat_list_item2, parent, false);
                    // Same fail-fast lookup as mode 0, over the second user layout. guideline4 and
                    // im_vip must exist but are not passed to the binding.
                    int gridId = R.id.call_button;
                    LottieAnimationView callAnim = (LottieAnimationView) ViewFinder.findChildViewById(R.id.call_button, gridView);
                    if (callAnim != null) {
                        gridId = R.id.call_button2;
                        ImageView callBtn = (ImageView) ViewFinder.findChildViewById(R.id.call_button2, gridView);
                        if (callBtn != null) {
                            gridId = R.id.free_badge;
                            ImageView freeBadge = (ImageView) ViewFinder.findChildViewById(R.id.free_badge, gridView);
                            if (freeBadge != null) {
                                gridId = R.id.guideline4;
                                if ((Guideline) ViewFinder.findChildViewById(R.id.guideline4, gridView) != null) {
                                    gridId = R.id.icon;
                                    ImageView icon = (ImageView) ViewFinder.findChildViewById(R.id.icon, gridView);
                                    if (icon != null) {
                                        gridId = R.id.im_vip;
                                        if ((ImageView) ViewFinder.findChildViewById(R.id.im_vip, gridView) != null) {
                                            gridId = R.id.info_view;
                                            TextView infoView = (TextView) ViewFinder.findChildViewById(R.id.info_view, gridView);
                                            if (infoView != null) {
                                                gridId = R.id.infoView;
                                                TextView altInfoView = (TextView) ViewFinder.findChildViewById(R.id.infoView, gridView);
                                                if (altInfoView != null) {
                                                    gridId = R.id.status_icon;
                                                    ImageView statusIcon = (ImageView) ViewFinder.findChildViewById(R.id.status_icon, gridView);
                                                    if (statusIcon != null) {
                                                        gridId = R.id.topView;
                                                        View topView = ViewFinder.findChildViewById(R.id.topView, gridView);
                                                        if (topView != null) {
                                                            // This is the same binding class as in mode 0, but
                                                            // built from a different set of views.
                                                            CharmRuleDialogBinding binding = new CharmRuleDialogBinding(
                                                                    (ConstraintLayout) gridView, callAnim, callBtn,
                                                                    freeBadge, icon, infoView, altInfoView, statusIcon, topView);
                                                            UserWithAvatarHolder avatarHolder = new UserWithAvatarHolder((ConstraintLayout) gridView);
                                                            avatarHolder.binding = binding;
                                                            return avatarHolder;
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
                    String gridResource = gridView.getResources().getResourceName(gridId);
                    throw new NullPointerException("Missing required view with ID: ".concat(gridResource));
                }
                if (viewType == 1) {
                    View nestedView = WindowUtils.inflate(
                            parent,
                            R.layout.adapter_chat_list_banner2, parent, false);
                    // Same required views as the mode-0 banner layout, inflated from the second
                    // banner layout and held by NestedBannerHolder.
                    int nestedId = R.id.bottomView;
                    View bottomView = ViewFinder.findChildViewById(R.id.bottomView, nestedView);
                    if (bottomView != null) {
                        nestedId = R.id.indicatorView;
                        BannerIndicatorView indicatorView = (BannerIndicatorView) ViewFinder.findChildViewById(R.id.indicatorView, nestedView);
                        if (indicatorView != null) {
                            nestedId = R.id.nestedScrollView;
                            if ((NestedScrollableHost) ViewFinder.findChildViewById(R.id.nestedScrollView, nestedView) != null) {
                                nestedId = R.id.topView;
                                View topView = ViewFinder.findChildViewById(R.id.topView, nestedView);
                                if (topView != null) {
                                    nestedId = R.id.top_view;
                                    View topViewAlt = ViewFinder.findChildViewById(R.id.top_view, nestedView);
                                    if (topViewAlt != null) {
                                        nestedId = R.id.viewPager;
                                        ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, nestedView);
                                        if (viewPager != null) {
                                            BannerBinding bannerBinding = new BannerBinding(
                                                    (ConstraintLayout) nestedView, bottomView, indicatorView,
                                                    topView, topViewAlt, viewPager);
                                            NestedBannerHolder bannerHolder = new NestedBannerHolder((ConstraintLayout) nestedView);
                                            bannerHolder.binding = bannerBinding;
                                            return bannerHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String resourceName = nestedView.getResources().getResourceName(nestedId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                return null;
        }
    }

    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (mode) {
            case 0:
                // In mode 0, the banner holder returns without calling super, and user rows fall
                // through to it.
                if (!(holder instanceof UserHolder)) {
                    super.onViewRecycled(holder);
                }
                return;
            default:
                // The banner holder returns before super, and nothing on its pager is reset.
                if (holder instanceof NestedBannerHolder) {
                    return;
                }
                // Before the holder is reused, the Lottie call button loses its drawable and is
                // hidden, and the view in the freeBadge field is shown again.
                if (holder instanceof UserWithAvatarHolder) {
                    UserWithAvatarHolder avatarHolder = (UserWithAvatarHolder) holder;
                    ((com.airbnb.lottie.LottieAnimationView) avatarHolder.binding.callButton).cancelAnimation();
                    ((com.airbnb.lottie.LottieAnimationView) avatarHolder.binding.callButton).setImageDrawable(null);
                    ((com.airbnb.lottie.LottieAnimationView) avatarHolder.binding.callButton).setVisibility(8);
                    ((ImageView) avatarHolder.binding.freeBadge).setVisibility(0);
                }
                super.onViewRecycled(holder);
                return;
        }
    }
}
