/*
 * Feeds a RecyclerView list of user cards that may start with a banner carousel row and may
 * contain one promo row at a fixed adapter position. getItemCount and getItemViewType both read
 * banners and promoPosition to lay out the rows. onBindViewHolder reverses the same offsets to
 * find the user for each card, so these three methods must change together. onCreateViewHolder
 * inflates one layout per view type and stores its checked child views in a binding on the holder.
 * Binding the banner row also stores its pager and indicator in fields.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.device.helper.AidlServiceImpl;
import views.ViewFinder;
import app.flower.exchange.StringLogUtils;
import app.listener.BannerClickListener;
import app.upload.WindowUtils;
import app.ui3.SayHelloClickListener;
import app.ui3.UserClickListener;

import com.bumptech.glide.e_2;
import com.dx.ttchat.model.FUser;
import com.dx.ttchat.util.AppDataCache;
import com.dx.ttchat.util.MultiTargetHandler;
import com.dx.ttchat.view.BannerIndicatorView;
import com.dx.ttchat.view.NestedScrollableHost;
import com.google.android.material.datepicker.c_2;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends RecyclerView.Adapter {
    /**
     * A non-null, non-empty list adds one banner row at adapter position 0, and the whole list
     * goes to BannerImageAdapter.
     */
    public List banners;
    public SayHelloClickListener onChatClick;
    public UserClickListener onAddClick;
    public UserClickListener onUserClick;
    /**
     * Passed to BannerImageAdapter and to the avatar image call when cards are bound.
     */
    public Object context;
    public BannerClickListener bannerCallback;
    /**
     * Adapter position of the promo row, counted with the banner row included; any negative value
     * turns the promo row off.
     */
    public int promoPosition;
    /**
     * Holds FUser objects that are cast on bind; it must be non-null because getItemCount reads
     * its size.
     */
    public ArrayList users;
    /**
     * Set from the banner holder on every banner bind; it stays null until the banner row is first
     * bound.
     */
    public ViewPager2 bannerPager;
    public BannerIndicatorView bannerIndicator;
    /**
     * While true, every banner bind builds a new BannerImageAdapter even if the pager already has
     * one; nothing in this class resets it.
     */
    public boolean bannerRefresh;

    @Override
    public int getItemCount() {
        int promotion;
        List banners = this.banners;
        if (banners != null && banners.size() > 0) {
            promotion = 1;
        } else {
            promotion = 0;
        }

        ArrayList users = this.users;
        // The promo row counts only when promoPosition is between 0 and users.size() inclusive
        // and does not fall on the banner row.
        // Example: with a banner, 10 users and promoPosition 3, the count is 10 + 1 + 1 = 12; with
        // promoPosition 20 it is 11.
        if (users.size() < promoPosition || promoPosition < promotion) {
            return users.size() + promotion;
        }
        return users.size() + promotion + 1;
    }

    @Override
    public int getItemViewType(int position) {
        List banners = this.banners;
        if (banners != null && banners.size() > 0) {
            // The banner check runs first, so while banners exist position 0 is always type 2,
            // even if promoPosition is 0. Type 1 is the promo row and type 0 a user card.
            if (position == 0) {
                return 2;
            }
        }
        if (position == promoPosition && promoPosition >= 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActionHolder) {
            ActionHolder vh = (ActionHolder) holder;
            RecyclerView.Adapter realAdapter = ((ViewPager2) vh.binding.data).getAdapter();

            // The adapter is rebuilt only when the pager has none yet or a refresh is flagged, so
            // an ordinary rebind keeps the current page. The pager starts at index 1 with no
            // animation, and the indicator count is taken from banners.size().
            if (realAdapter == null || bannerRefresh) {
                BannerImageAdapter adapter = new BannerImageAdapter(context, banners);
                adapter.listener = bannerCallback;
                ((ViewPager2) vh.binding.data).setAdapter(adapter);
                ((ViewPager2) vh.binding.data).setCurrentItem(1, false);
                ((BannerIndicatorView) vh.binding.source).setCount(banners.size());
            }

            // Overwritten on every bind, so these fields always point at the views of the banner
            // holder bound last.
            bannerIndicator = (BannerIndicatorView) vh.binding.source;
            bannerPager = (ViewPager2) vh.binding.data;

            bannerPager.b(new androidx.viewpager2.adapter.b_2(this, 6));
            Log.w("mlp", "onBindViewHolder: ViewHolderBanner  viewPager =" + bannerPager);
        } else if (holder instanceof CalendarHolder) {
            // Map the adapter position to the user index, skipping the banner row and the promo row
            int realPosition;
            boolean hasBanner = banners != null && banners.size() > 0;
            if (position < 0) {
                realPosition = position;
            } else {
                realPosition = hasBanner ? position - 1 : position;
            }
            // The promo test uses the raw adapter position, as getItemViewType does. Example with
            // a banner and promoPosition 3: position 5 becomes 4 after the banner step and 3 after
            // the promo step, giving users.get(3); position 2 becomes 1.
            if (promoPosition >= (hasBanner ? 1 : 0) && position > promoPosition) {
                realPosition = realPosition - 1;
            }
            FUser user = (FUser) users.get(realPosition);

            // Each field below is set in both cases, including visibility, so a recycled card
            // never keeps values from the user it showed before.
            CalendarHolder vh = (CalendarHolder) holder;
            ((ConstraintLayout) vh.binding.a).setTag(user);
            ((ConstraintLayout) vh.binding.a).setOnClickListener(onUserClick);
            ((TextView) vh.binding.d).setText(user.getNickname());
            e_2.x(context, user.getAvatar(), 2131230851, (ImageView) vh.binding.c);
            String info = user.getAge();
            // The info line is the age alone, or the age followed by a full-width bar and the
            // career when a career is set.
            if (!TextUtils.isEmpty(user.getCareer())) {
                info = StringLogUtils.concatBuilderTwo(info, "｜").append(user.getCareer()).toString();
            }
            ((TextView) vh.binding.f).setText(info);
            // An empty description falls back to fixed placeholder text, so the line is never
            // blank.
            if (TextUtils.isEmpty(user.getDescription())) {
                ((TextView) vh.binding.g).setText("暂未填写个人介绍");
            } else {
                ((TextView) vh.binding.g).setText(user.getDescription());
            }

            // The real-name icon shows for any value above zero and is removed from layout
            // otherwise.
            if (user.getAuth_real_name() > 0) {
                ((ImageView) vh.binding.e).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) vh.binding.e).setVisibility(View.GONE);
            }
            // The VIP icon follows the same above-zero rule as the real-name icon.
            if (user.getVip_level() > 0) {
                ((ImageView) vh.binding.h).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) vh.binding.h).setVisibility(View.GONE);
            }

            // 已打招呼显示「聊一聊」，否则显示「打招呼」
            boolean hasChatted = AppDataCache.getInstance().isSeen(user.getId());
            // The seen state comes from the shared AppDataCache singleton and is read only at bind
            // time, so the label changes only when the row is rebound.
            TextView helloButton = (TextView) vh.binding.b;
            if (hasChatted) {
                helloButton.setText("聊一聊");
                helloButton.setTextColor(0xFF8A8A8A);
                helloButton.setBackgroundResource(2131230962);
                helloButton.setVisibility(View.VISIBLE);
            } else {
                helloButton.setText("打招呼");
                helloButton.setTextColor(0xFFFF4C4C);
                helloButton.setBackgroundResource(2131231049);
                helloButton.setVisibility(View.VISIBLE);
            }
            // One listener instance serves every row; the tag, set here before the listener, is
            // the only per-row data on the button.
            helloButton.setTag(user);
            helloButton.setOnClickListener(onChatClick);

        } else if (holder instanceof TagHolder2) {
            // The promo row carries no data; binding only attaches onAddClick to its container.
            TagHolder2 vh = (TagHolder2) holder;
            ((RelativeLayout) vh.binding.target).setOnClickListener(onAddClick);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 builds a user card (CalendarHolder), 1 a promo row (TagHolder2) and 2 a
        // banner (ActionHolder). Any other type returns null, and getItemViewType never produces
        // one.
        switch (viewType) {
            case 0:
                View normalView = WindowUtils.inflate(parent, 2131493327, parent, false);
                // i always holds the id being looked up, so when a lookup fails the exception
                // reports the first missing view by resource name.
                int i = R.id.add;

        TextView addBtn = (TextView) ViewFinder.findChildView(i, normalView);
        if (addBtn != null) {
            i = R.id.avatar;
            ImageView avatar = (ImageView) ViewFinder.findChildView(i, normalView);
            if (avatar != null) {
                i = R.id.name_text;
                TextView nameText = (TextView) ViewFinder.findChildView(i, normalView);
                if (nameText != null) {
                    i = R.id.secondary_image;
                    ImageView secondaryImage = (ImageView) ViewFinder.findChildView(i, normalView);
                    if (secondaryImage != null) {
                        i = R.id.auth_icon;
                        ImageView authIcon = (ImageView) ViewFinder.findChildView(i, normalView);
                        if (authIcon != null) {
                            i = R.id.info_text;
                            TextView infoText = (TextView) ViewFinder.findChildView(i, normalView);
                            if (infoText != null) {
                                i = R.id.desc_text;
                                TextView descText = (TextView) ViewFinder.findChildView(i, normalView);
                                if (descText != null) {
                                    i = R.id.vip_icon;
                                    ImageView vipIcon = (ImageView) ViewFinder.findChildView(i, normalView);
                                    if (vipIcon != null) {
                                        c_2 result = new c_2((ConstraintLayout) normalView, addBtn, avatar, nameText, authIcon, infoText, descText, vipIcon);
                                        CalendarHolder vh = new CalendarHolder((ConstraintLayout) normalView);
                                        vh.binding = result;
                                        return vh;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(normalView.getResources().getResourceName(i)));
            case 1:
                View root = WindowUtils.inflate(parent, com.dx.ttchat.R.layout.item_user_list, parent, false);
                // The promo layout requires panel and divider_view; panel becomes the binding's
                // layoutContainer, which onBindViewHolder gives the add click.
                int id = R.id.panel;
        RelativeLayout layoutContainer = (RelativeLayout) ViewFinder.findChildView(id, root);
        if (layoutContainer != null) {
            id = R.id.divider_view;
            ImageView dividerView = (ImageView) ViewFinder.findChildView(id, root);
            if (dividerView != null) {
                MultiTargetHandler result = new MultiTargetHandler((ConstraintLayout) root, layoutContainer, 10);
                TagHolder2 vh = new TagHolder2((ConstraintLayout) root);
                vh.binding = result;
                return vh;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            case 2:
                View banner = WindowUtils.inflate(parent, 2131493275, parent, false);
                // This assigns the id variable declared in case 1. All switch cases share one
                // scope, so it only has to be assigned before use.
                id = R.id.source;
        BannerIndicatorView source = (BannerIndicatorView) ViewFinder.findChildView(id, banner);
        if (source != null) {
            id = R.id.parent;
            NestedScrollableHost parentContainer = (NestedScrollableHost) ViewFinder.findChildView(id, banner);
            if (parentContainer != null) {
                id = R.id.data;
                ViewPager2 list = (ViewPager2) ViewFinder.findChildView(id, banner);
                if (list != null) {
                    // source is the indicator and data is the ViewPager2, which matches the casts
                    // of binding.source and binding.data in onBindViewHolder.
                    AidlServiceImpl result = new AidlServiceImpl((ConstraintLayout) banner, source, list);
                    ActionHolder vh = new ActionHolder((ConstraintLayout) banner);
                    vh.binding = result;
                    return vh;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(banner.getResources().getResourceName(id)));
            default:
                return null;
        }
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A banner holder returns before the superclass hook runs; every other holder goes through
        // super.onViewRecycled.
        if (holder instanceof ActionHolder) {
            return;
        }
        super.onViewRecycled(holder);
    }
}
