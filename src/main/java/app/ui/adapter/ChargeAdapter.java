/*
 * Drives a RecyclerView of ChargeItem recharge options, optionally headed by a top entry row that
 * summarizes up to three leading items as gift packs and shows a countdown. While countingDown is
 * true, getItemCount adds one row, position 0 gets view type 1 and onCreateViewHolder builds a
 * TopEntryHolder for it; every other position shows a regular row for the items left after the
 * first headerCount. Binding the top entry stores its holder in currentHolder, and each call to
 * refreshCountdown writes the remaining hours, minutes and seconds into that holder. The click
 * listeners, headerCount, highlightIndex and selectedIndex are public fields the host sets before
 * binding, and every bind reads them.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.upload.OssUploader;
import app.upload.WindowUtils;

import views.ViewFinder;

import com.dx.ttchat.R;
import com.dx.ttchat.model.ChargeItem;

import java.util.List;

import ui.binding.LiveRoomLayoutHolder;
import ui.binding.ProfileHeaderBinding;

public final class ChargeAdapter extends RecyclerView.Adapter {
    public View.OnClickListener bonusClickListener;
    /**
     * Turns the top entry on: it adds a row at position 0 with view type 1. While it is false,
     * refreshCountdown returns false at once.
     */
    public boolean countingDown = false;
    /**
     * Holder of the most recently bound top entry. It stays null until that row is first bound,
     * and refreshCountdown draws into it.
     */
    public TopEntryHolder currentHolder;
    /**
     * Deadline in epoch milliseconds; refreshCountdown subtracts the current time from it.
     */
    public long endTimeMillis = 1741169468000L;
    /**
     * How many leading items the top entry summarizes. Regular rows skip that many items, and
     * values 1, 2 and 3 decide which of the three gift-pack slots appear.
     */
    public int headerCount = 0;
    public final Object host;
    /**
     * Item index, 0 to 2, of the pack drawn as highlighted in the top entry. The same item
     * supplies the entry's cover image.
     */
    public int highlightIndex;
    public View.OnClickListener itemClickListener;
    public List items;
    /**
     * Adapter position of the selected row. Both row kinds compare it against the bound position,
     * so 0 selects the top entry while it is shown.
     */
    public int selectedIndex;

    public ChargeAdapter(Object obj, List items) {
        this.host = obj;
        this.items = items;
    }

    /**
     * Values below 10 are handed to a helper together with a "0" prefix; anything else, for
     * example 42, becomes "42" through String.valueOf. Negative numbers also take the first path.
     */
    public static String formatTwoDigits(int value) {
        if (value < 10) {
            return androidx.activity.result.c_2.p("0", value);
        }
        return String.valueOf(value);
    }

    /**
     * Updates the countdown digits of the top entry; returns whether the countdown is still running.
     */
    public final boolean refreshCountdown() {
        // Returning false tells the caller the countdown has ended. When no top entry has been
        // bound yet, the countdown keeps running but nothing is drawn.
        if (!this.countingDown) {
            return false;
        }
        if (this.currentHolder == null) {
            return true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        long remaining = this.endTimeMillis - currentTimeMillis;
        // Once the deadline has passed, all three fields get the zero value and the countdown
        // stops.
        if (remaining < 0) {
            this.currentHolder.binding.onlineCountText.setText(formatTwoDigits(0));
            this.currentHolder.binding.fansCountText.setText(formatTwoDigits(0));
            this.currentHolder.binding.subtitleText.setText(formatTwoDigits(0));
            return false;
        }
        // For 3,723,500 ms left: totalSeconds is 3723, hours 3723 / 3600 = 1, minutes (3723 %
        // 3600) / 60 = 2 and seconds 3723 % 60 = 3. The remainders keep minutes and seconds within
        // 0..59, while hours has no upper bound of its own.
        int totalSeconds = (int) (remaining / 1000);
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        // More than 72 hours left is treated like an expired deadline. At 73 hours (262,800 s) the
        // fields are zeroed and false is returned, while exactly 72 hours is still displayed.
        if (hours > 72) {
            this.currentHolder.binding.onlineCountText.setText(formatTwoDigits(0));
            this.currentHolder.binding.fansCountText.setText(formatTwoDigits(0));
            this.currentHolder.binding.subtitleText.setText(formatTwoDigits(0));
            return false;
        }
        // Hours go to titleText, minutes to subtitleText and seconds to countText.
        this.currentHolder.binding.onlineCountText.setText(formatTwoDigits(hours));
        this.currentHolder.binding.fansCountText.setText(formatTwoDigits(minutes));
        this.currentHolder.binding.subtitleText.setText(formatTwoDigits(seconds));
        return true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // With 10 items and headerCount 3 the list has 10 - 3 + 1 = 8 rows: the top entry plus
        // items 3 to 9. Without the countdown every item gets its own row and headerCount is not
        // subtracted.
        if (this.countingDown) {
            return this.items.size() - this.headerCount + 1;
        }
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Only position 0 gets type 1, the top entry, and only while counting down.
        // onCreateViewHolder builds a TopEntryHolder for type 1 and a CallHistoryViewHolder for
        // type 0.
        if (this.countingDown && position == 0) {
            return 1;
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CallHistoryViewHolder) {
            // Skip the items already shown in the top entry
            int itemIndex = this.countingDown ? this.headerCount + position - 1 : position;
            // With headerCount 3, position 1 maps to item 3, the first after the summarized ones.
            // Without the top entry the position is used directly as the index.
            ChargeItem chargeItem = (ChargeItem) this.items.get(itemIndex);
            CallHistoryViewHolder callHistoryViewHolder = (CallHistoryViewHolder) holder;
            // footerView gets the adapter position as its tag, not the item index, and every
            // regular row shares itemClickListener.
            ProfileHeaderBinding profileHeaderBinding = callHistoryViewHolder.binding;
            ((ConstraintLayout) profileHeaderBinding.headerView).setTag(Integer.valueOf(position));
            ((ConstraintLayout) callHistoryViewHolder.binding.headerView).setOnClickListener(this.itemClickListener);
            int selected = this.selectedIndex;
            ImageView imageView = (ImageView) profileHeaderBinding.iconView;
            View view = profileHeaderBinding.panelView;
            // The selected row gets one background and a VISIBLE (0) headerView image. Other rows
            // get a different background and the image GONE (8), so recycled rows are reset either
            // way.
            if (position == selected) {
                view.setBackgroundResource(2131230889);
                imageView.setVisibility(0);
            } else {
                view.setBackgroundResource(2131230888);
                imageView.setVisibility(8);
            }
            int is_first = chargeItem.getIs_first();
            TextView textView = (TextView) profileHeaderBinding.titleView;
            // is_first == 1 wins over is_present == 1, choosing the first-recharge label over the
            // recharge-offer label. With neither flag set the banner is INVISIBLE (4), which keeps
            // its space in the layout.
            if (is_first == 1) {
                textView.setVisibility(0);
                textView.setBackgroundResource(2131230944);
                textView.setText("首充特惠");
                textView.setTextColor(-472161);
            } else if (chargeItem.getIs_present() == 1) {
                textView.setVisibility(0);
                textView.setBackgroundResource(2131230894);
                textView.setText("充值特惠");
                textView.setTextColor(-1);
            } else {
                textView.setVisibility(4);
            }
            ((TextView) profileHeaderBinding.statusView).setText(String.valueOf(chargeItem.getGold_coin_amount()));
            ((TextView) profileHeaderBinding.contentView).setText(chargeItem.getPresent_amount_desc());
            // The price text is shown with a "¥" prefix, so "30" becomes "¥30".
            String product_price_desc = chargeItem.getProduct_price_desc();
            StringBuilder sb2 = new StringBuilder();
            sb2.append("¥");
            sb2.append(product_price_desc);
            ((TextView) profileHeaderBinding.footerView).setText(sb2.toString());
            return;
        }
        if (holder instanceof TopEntryHolder) {
            // The highlighted item feeds the cover image further down, so highlightIndex must be a
            // valid index into items.
            ChargeItem chargeItem2 = (ChargeItem) this.items.get(this.highlightIndex);
            TopEntryHolder topEntryHolder = (TopEntryHolder) holder;
            // Storing this holder lets refreshCountdown update the countdown digits between binds.
            this.currentHolder = topEntryHolder;
            ((ConstraintLayout) topEntryHolder.binding.rootView).setTag(Integer.valueOf(position));
            ((ConstraintLayout) this.currentHolder.binding.rootView).setOnClickListener(this.itemClickListener);
            // danmakuView is shown only when at least two items are summarized.
            if (this.headerCount <= 1) {
                ((LinearLayout) this.currentHolder.binding.danmuView).setVisibility(8);
            } else {
                ((LinearLayout) this.currentHolder.binding.danmuView).setVisibility(0);
            }
            // The third slot shows item 2 and needs a headerCount of at least 3. Its label is the
            // price followed by the "元礼包" suffix.
            if (this.headerCount < 3) {
                ((RelativeLayout) this.currentHolder.binding.footerView).setVisibility(8);
            } else {
                ChargeItem chargeItem3 = (ChargeItem) this.items.get(2);
                ((RelativeLayout) this.currentHolder.binding.footerView).setVisibility(0);
                TextView textView2 = (TextView) this.currentHolder.binding.bottomView;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(chargeItem3.getProduct_price_desc());
                sb3.append("元礼包");
                textView2.setText(sb3.toString());
                // In each slot, the highlighted pack passes host and the slot's image view to a
                // helper, shows its icon and takes text colour -1. The other slots get a fixed
                // drawable, a GONE icon and colour -13421773.
                if (this.highlightIndex == 2) {
                    com.bumptech.glide.e_2.s(this.host, (ImageView) this.currentHolder.binding.loadingView);
                    this.currentHolder.binding.coverFilterImage.setVisibility(0);
                    ((TextView) this.currentHolder.binding.bottomView).setTextColor(-1);
                } else {
                    ((ImageView) this.currentHolder.binding.loadingView).setImageResource(2131230890);
                    this.currentHolder.binding.coverFilterImage.setVisibility(8);
                    ((TextView) this.currentHolder.binding.bottomView).setTextColor(-13421773);
                }
            }
            // The second slot shows item 1 and needs a headerCount of at least 2.
            if (this.headerCount < 2) {
                ((RelativeLayout) this.currentHolder.binding.headerView).setVisibility(8);
            } else {
                ChargeItem chargeItem4 = (ChargeItem) this.items.get(1);
                ((RelativeLayout) this.currentHolder.binding.headerView).setVisibility(0);
                TextView textView3 = (TextView) this.currentHolder.binding.toolbarView;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(chargeItem4.getProduct_price_desc());
                sb4.append("元礼包");
                textView3.setText(sb4.toString());
                if (this.highlightIndex == 1) {
                    com.bumptech.glide.e_2.s(this.host, (ImageView) this.currentHolder.binding.shadowView);
                    this.currentHolder.binding.coverImage.setVisibility(0);
                    ((TextView) this.currentHolder.binding.toolbarView).setTextColor(-1);
                } else {
                    ((ImageView) this.currentHolder.binding.shadowView).setImageResource(2131230890);
                    this.currentHolder.binding.coverImage.setVisibility(8);
                    ((TextView) this.currentHolder.binding.toolbarView).setTextColor(-13421773);
                }
            }
            // The first slot's text shows item 0 when more than one item is summarized. After
            // this, footerView, bottomView and toolbarView are tagged 0, 1 and 2 and all share
            // bonusClickListener; the last two tags match the items their slots show.
            if (this.headerCount > 1) {
                ChargeItem chargeItem5 = (ChargeItem) this.items.get(0);
                TextView textView4 = this.currentHolder.binding.titleText;
                StringBuilder sb5 = new StringBuilder();
                sb5.append(chargeItem5.getProduct_price_desc());
                sb5.append("元礼包");
                textView4.setText(sb5.toString());
                if (this.highlightIndex == 0) {
                    com.bumptech.glide.e_2.s(this.host, (ImageView) this.currentHolder.binding.dividerView);
                    this.currentHolder.binding.liveBadgeImage.setVisibility(0);
                    this.currentHolder.binding.titleText.setTextColor(-1);
                } else {
                    ((ImageView) this.currentHolder.binding.dividerView).setImageResource(2131230890);
                    this.currentHolder.binding.liveBadgeImage.setVisibility(8);
                    this.currentHolder.binding.titleText.setTextColor(-13421773);
                }
            }
            ((RelativeLayout) this.currentHolder.binding.backgroundView).setTag(Integer.valueOf(0));
            ((RelativeLayout) this.currentHolder.binding.backgroundView).setOnClickListener(this.bonusClickListener);
            ((RelativeLayout) this.currentHolder.binding.headerView).setTag(1);
            ((RelativeLayout) this.currentHolder.binding.headerView).setOnClickListener(this.bonusClickListener);
            ((RelativeLayout) this.currentHolder.binding.footerView).setTag(2);
            ((RelativeLayout) this.currentHolder.binding.footerView).setOnClickListener(this.bonusClickListener);
            // A null image2 leaves coverImage untouched. A value starting with "http" is loaded as
            // is; anything else is appended to OssUploader.baseUrl, so "a.png" becomes baseUrl +
            // "a.png".
            String image2 = chargeItem2.getProperty_bag().getImage2();
            if (image2 != null) {
                if (image2.startsWith("http")) {
                    com.bumptech.glide.e_2.v(this.host, image2, this.currentHolder.binding.avatarImage);
                } else {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append(OssUploader.baseUrl);
                    sb6.append(image2);
                    com.bumptech.glide.e_2.v(this.host, sb6.toString(), this.currentHolder.binding.avatarImage);
                }
            }
            // closeIcon appears only when selectedIndex equals this row's position, which is
            // normally 0.
            if (position == this.selectedIndex) {
                this.currentHolder.binding.playAuthIcon.setVisibility(0);
            } else {
                this.currentHolder.binding.playAuthIcon.setVisibility(8);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 1 builds the top entry and type 0 a regular row; any other type returns null.
        // Required children are fetched by ID in a fixed order, and the first one missing stores
        // its ID in missingId. That ID then falls through to the throw after the nesting, so every
        // failure path overwrites the initial value.
        int missingId = 2131298058;
        if (viewType != 0) {
            if (viewType != 1) {
                return null;
            }
            View inflate = WindowUtils.inflate(viewGroup, 2131493232, viewGroup, false);
            // This guideline is only checked for presence; it is not passed to the binding.
            if (((Guideline) ViewFinder.findView(2131297043, inflate)) == null) {
                missingId = 2131297043;
            } else {
                TextView textView = (TextView) ViewFinder.findView(2131297098, inflate);
                if (textView == null) {
                    missingId = 2131297098;
                } else {
                    TextView textView2 = (TextView) ViewFinder.findView(2131297375, inflate);
                    if (textView2 == null) {
                        missingId = 2131297375;
                    } else {
                        ImageView imageView = (ImageView) ViewFinder.findView(2131297623, inflate);
                        if (imageView == null) {
                            missingId = 2131297623;
                        } else {
                            TextView textView3 = (TextView) ViewFinder.findView(2131298051, inflate);
                            if (textView3 == null) {
                                missingId = 2131298051;
                            } else {
                                ImageView imageView2 = (ImageView) ViewFinder.findView(2131298054, inflate);
                                if (imageView2 == null) {
                                    missingId = 2131298054;
                                } else {
                                    ImageView imageView3 = (ImageView) ViewFinder.findView(2131298055, inflate);
                                    if (imageView3 == null) {
                                        missingId = 2131298055;
                                    } else {
                                        ImageView imageView4 = (ImageView) ViewFinder.findView(2131298056, inflate);
                                        if (imageView4 == null) {
                                            missingId = 2131298056;
                                        } else {
                                            ImageView imageView5 = (ImageView) ViewFinder.findView(2131298058, inflate);
                                            if (imageView5 == null) {
                                                missingId = 2131298058;
                                            } else {
                                                ImageView imageView6 = (ImageView) ViewFinder.findView(2131298059, inflate);
                                                if (imageView6 == null) {
                                                    missingId = 2131298059;
                                                } else {
                                                    ImageView imageView7 = (ImageView) ViewFinder.findView(2131298060, inflate);
                                                    if (imageView7 == null) {
                                                        missingId = 2131298060;
                                                    } else {
                                                        ImageView imageView8 = (ImageView) ViewFinder.findView(2131298061, inflate);
                                                        if (imageView8 == null) {
                                                            missingId = 2131298061;
                                                        } else {
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findView(2131298064, inflate);
                                                            if (relativeLayout == null) {
                                                                missingId = 2131298064;
                                                            } else {
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findView(2131298065, inflate);
                                                                if (relativeLayout2 == null) {
                                                                    missingId = 2131298065;
                                                                } else {
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewFinder.findView(2131298066, inflate);
                                                                    if (relativeLayout3 == null) {
                                                                        missingId = 2131298066;
                                                                    } else {
                                                                        TextView textView4 = (TextView) ViewFinder.findView(2131298067, inflate);
                                                                        if (textView4 == null) {
                                                                            missingId = 2131298067;
                                                                        } else {
                                                                            TextView textView5 = (TextView) ViewFinder.findView(2131298068, inflate);
                                                                            if (textView5 == null) {
                                                                                missingId = 2131298068;
                                                                            } else {
                                                                                TextView textView6 = (TextView) ViewFinder.findView(2131298069, inflate);
                                                                                if (textView6 == null) {
                                                                                    missingId = 2131298069;
                                                                                } else {
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(2131298364, inflate);
                                                                                    if (linearLayout != null) {
                                                                                        // All views are present here. The root is cast to
                                                                                        // ConstraintLayout, so the layout's root must be
                                                                                        // one, and the binding is attached to a new
                                                                                        // TopEntryHolder.
                                                                                        LiveRoomLayoutHolder liveRoomLayoutHolder = new LiveRoomLayoutHolder((ConstraintLayout) inflate, textView, textView2, imageView, textView3, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, relativeLayout, relativeLayout2, relativeLayout3, textView4, textView5, textView6, linearLayout);
                                                                                        TopEntryHolder topEntryHolder = new TopEntryHolder(inflate);
                                                                                        topEntryHolder.binding = liveRoomLayoutHolder;
                                                                                        return topEntryHolder;
                                                                                    } else {
                                                                                        missingId = 2131298364;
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
            // getResourceName turns the missing ID into its resource name for the
            // NullPointerException message.
            String resourceName = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Type 0 inflates the regular row layout and checks it the same way. Its three guidelines
        // are verified but not kept.
        View inflate2 = WindowUtils.inflate(viewGroup, R.layout.item_charge, viewGroup, false);
        int itemMissingId = 2131296485;
        View findView = ViewFinder.findView(2131296485, inflate2);
        if (findView == null) {
            itemMissingId = 2131296485;
        } else {
            TextView textView7 = (TextView) ViewFinder.findView(2131296942, inflate2);
            if (textView7 == null) {
                itemMissingId = 2131296942;
            } else if (((Guideline) ViewFinder.findView(2131297043, inflate2)) == null) {
                itemMissingId = 2131297043;
            } else if (((Guideline) ViewFinder.findView(2131297044, inflate2)) == null) {
                itemMissingId = 2131297044;
            } else if (((Guideline) ViewFinder.findView(2131297045, inflate2)) == null) {
                itemMissingId = 2131297045;
            } else {
                TextView textView8 = (TextView) ViewFinder.findView(2131297078, inflate2);
                if (textView8 == null) {
                    itemMissingId = 2131297078;
                } else {
                    TextView textView9 = (TextView) ViewFinder.findView(2131297547, inflate2);
                    if (textView9 == null) {
                        itemMissingId = 2131297547;
                    } else {
                        TextView textView10 = (TextView) ViewFinder.findView(2131297698, inflate2);
                        if (textView10 == null) {
                            itemMissingId = 2131297698;
                        } else {
                            ImageView imageView9 = (ImageView) ViewFinder.findView(2131298058, inflate2);
                            if (imageView9 != null) {
                                // The cast requires a ConstraintLayout at the layout's root. The
                                // binding is attached to a new CallHistoryViewHolder.
                                ProfileHeaderBinding profileHeaderBinding = new ProfileHeaderBinding((ConstraintLayout) inflate2, findView, textView7, textView8, textView9, textView10, imageView9);
                                CallHistoryViewHolder callHistoryViewHolder = new CallHistoryViewHolder(inflate2);
                                callHistoryViewHolder.binding = profileHeaderBinding;
                                return callHistoryViewHolder;
                            }
                            itemMissingId = 2131298058;
                        }
                    }
                }
            }
        }
        String resourceName2 = inflate2.getResources().getResourceName(itemMissingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // A TopEntryHolder returns without calling super, so only other holders get the default
        // recycling. currentHolder keeps pointing at the TopEntryHolder afterwards.
        if (holder instanceof TopEntryHolder) {
            return;
        }
        super.onViewRecycled(holder);
    }
}
