/*
 * Feeds a RecyclerView with one of three row families, picked once by the constructor's mode: mode
 * 0 lists LikeUser nicknames, mode 1 builds a guard ranking from GuardBoyUser entries, and any
 * other mode lists Gift records. The caller must set items before the list asks for counts or
 * binds, because every method reads it directly. In mode 1, getItemViewType, getItemCount and
 * onBindViewHolder share one index scheme. Position 0 is a card that shows entries 0 to 2, each
 * later position maps to entry position+2, and the last row is a section-end footer. With three or
 * fewer entries, a single empty-state row follows the card instead. onCreateViewHolder inflates
 * each layout and checks every required child, throwing a NullPointerException that names the
 * first one missing.
 */
package app.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dispatch.CallbackDispatcher;
import app.ui.dispatch.SectionEndBinding;
import app.upload.WindowUtils;

import views.ViewFinder;

import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.GuardBoyUser;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.view.NoPaddingTextView;

import io.rong.imkit.R;

import java.util.ArrayList;

import ui.binding.CardBinding;
import ui.binding.ConfigBinding;
import ui.binding.GuardBoyItemBinding;

public final class RankAdapter extends RecyclerView.Adapter {
    /**
     * Set only in the constructor and read by every switch below. Any value other than 0 or 1
     * falls to the Gift branch.
     */
    public final int mode;
    /**
     * Raw list that is read by position. Its elements must match mode (LikeUser for 0,
     * GuardBoyUser for 1, Gift otherwise), or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    public ArrayList items;
    /**
     * Passed unchanged as the first argument of every e_2 call made while binding.
     */
    public Object host;

    public RankAdapter(int index) {
        this.mode = index;
    }

    // region ====================内部方法====================

    public static String maskId(String id) {
        // UID脱敏处理，将中间的若干位置为*号。
        String prefix = id.substring(0, 1);
        // Keeps only the first and last characters around exactly five stars, so "A1234567"
        // becomes "A*****7" whatever the length. The id must be non-empty or substring throws. A
        // one-character id "A" gives "A*****A".
        String suffix = id.substring(id.length() - 1);
        StringBuilder builder = new StringBuilder();
        builder.append(prefix).append("*****").append(suffix);
        return builder.toString();
    }

    // endregion


    // region ====================RecyclerView 重写方法====================

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
        // The same mode value also drives getItemCount, getItemViewType and onCreateViewHolder, so
        // the holder classes cast here always match the ones created for that mode.
        switch (mode) {
            case 0: {
                // Mode 0 rows map one-to-one to items, and only the nickname is written, to the
                // binding's target view.
                LikeUser model = (LikeUser) items.get(pos);
                FooterMessageViewHolder holder = (FooterMessageViewHolder) h;
                TextView target = (TextView) holder.binding.target;
                target.setText(model.getNickname());
                break;
            }
            case 1: {
                Object model;
                // type is host under another name, reused by every e_2 call in this branch.
                Object type = host;
                if (h instanceof CardViewHolder) {
                    // The first two entries are shown by the top-three card, so list rows start at index 2.
                    model = (GuardBoyUser) items.get(pos + 2);
                    GuardBoyItemBinding itemBinding = ((CardViewHolder) h).binding;
                    com.bumptech.glide.e_2.w(type, ((GuardBoyUser) model).getAvatar(), 0, itemBinding.avatarView);
                    itemBinding.indexView.setText(String.valueOf(((GuardBoyUser) model).getIndex()));
                    itemBinding.coinsView.setText(String.valueOf(((GuardBoyUser) model).getCoins()));
                    // The prefix plus its trailing space is five characters, so the span from 5 to
                    // 5 plus the count's length colors exactly the count. For a count of "12" the
                    // text is "本周守护 12 位女神" and the span covers indices 5 to 7.
                    String headText = "本周守护 " + ((GuardBoyUser) model).getServer_count() + " 位女神";
                    SpannableString headSpanStr = new SpannableString(headText);
                    headSpanStr.setSpan(new ForegroundColorSpan(0xFFFF4C4C), 5, 5 + ((GuardBoyUser) model).getServer_count().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemBinding.guardCountView.setText(headSpanStr);
                    itemBinding.idView.setText(maskId(((GuardBoyUser) model).getId()));
                } else if (h instanceof ProfileViewHolder) {
                    ConfigBinding binding = ((ProfileViewHolder) h).binding;
                    // count decides how many of the three card slots hold real entries. Slot one
                    // is filled from entry 0, and with no entries the card is left unbound while
                    // the empty-state row is shown.
                    int count = items.size();
                    if (count == 0) break;
                    model = (GuardBoyUser) items.get(0);
                    com.bumptech.glide.e_2.w(type, ((GuardBoyUser) model).getAvatar(), 0, (ImageView) binding.iconView);
                    ((TextView) binding.labelView).setText(maskId(((GuardBoyUser) model).getId()));
                    ((NoPaddingTextView) binding.leftButton).setText(((GuardBoyUser) model).getCoins());
                    // This text has no space after the prefix, so its colored span starts at 4
                    // rather than the 5 used in the list rows.
                    String one = "本周守护" + ((GuardBoyUser) model).getServer_count() + "位女神";
                    SpannableString oneStr = new SpannableString(one);
                    oneStr.setSpan(new ForegroundColorSpan(0xFFFF4C4C), 4, 4 + ((GuardBoyUser) model).getServer_count().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) binding.titleView).setText(oneStr);
                    ImageView iv = (ImageView) binding.bodyView;
                    TextView tv = (TextView) binding.listView;
                    TextView tv2 = (TextView) binding.headerView;
                    // With only one entry, the second slot shows the "虚位以待" text and the
                    // placeholder image and hides its count text and extraView1. With two or more
                    // entries it shows entry 1.
                    if (count < 2) {
                        tv2.setVisibility(View.INVISIBLE);
                        ((RelativeLayout) binding.extraView1).setVisibility(View.INVISIBLE);
                        tv.setText("虚位以待");
                        // placeholder avatar
                        iv.setImageResource(2131231067);
                        ((ImageView) binding.footerView).setVisibility(View.VISIBLE);
                    } else {
                        model = (GuardBoyUser) items.get(1);
                        tv2.setVisibility(View.VISIBLE);
                        ((RelativeLayout) binding.extraView1).setVisibility(View.VISIBLE);
                        ((ImageView) binding.footerView).setVisibility(View.INVISIBLE);
                        com.bumptech.glide.e_2.w(type, ((GuardBoyUser) model).getAvatar(), 0, iv);
                        tv.setText(maskId(((GuardBoyUser) model).getId()));
                        ((NoPaddingTextView) binding.rightButton).setText(((GuardBoyUser) model).getCoins());
                        String two = "本周守护" + ((GuardBoyUser) model).getServer_count() + "位女神";
                        SpannableString twoStr = new SpannableString(two);
                        twoStr.setSpan(new ForegroundColorSpan(0xFFFF4C4C), 4, 4 + ((GuardBoyUser) model).getServer_count().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv2.setText(twoStr);
                    }

                    // The same three variables are reassigned to the third slot's views, so the
                    // block below repeats the second-slot logic for entry 2.
                    iv = (ImageView) binding.extraView4;
                    tv = (TextView) binding.countView;
                    tv2 = (TextView) binding.subtitleView;
                    // Fewer than three entries leaves the third slot empty, in the same way as the
                    // second slot above.
                    if (count < 3) {
                        tv2.setVisibility(View.INVISIBLE);
                        ((RelativeLayout) binding.extraView3).setVisibility(View.INVISIBLE);
                        tv.setText("虚位以待");
                        // placeholder avatar
                        iv.setImageResource(2131231067);
                        ((ImageView) binding.moreView).setVisibility(View.VISIBLE);
                    } else {
                        model = (GuardBoyUser) items.get(2);
                        tv2.setVisibility(View.VISIBLE);
                        ((RelativeLayout) binding.extraView3).setVisibility(View.VISIBLE);
                        ((ImageView) binding.moreView).setVisibility(View.INVISIBLE);
                        com.bumptech.glide.e_2.w(type, ((GuardBoyUser) model).getAvatar(), 0, iv);
                        tv.setText(maskId(((GuardBoyUser) model).getId()));
                        ((NoPaddingTextView) binding.extraView2).setText(((GuardBoyUser) model).getCoins());
                        String three = "本周守护" + ((GuardBoyUser) model).getServer_count() + "位女神";
                        SpannableString threeStr = new SpannableString(three);
                        threeStr.setSpan(new ForegroundColorSpan(0xFFFF4C4C), 4, 4 + ((GuardBoyUser) model).getServer_count().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv2.setText(threeStr);
                    }
                }
                break;
            }
            default: {
                // Gift rows map one-to-one to items.
                Gift model = (Gift) items.get(pos);
                KeyHolder holder = (KeyHolder) h;
                holder.binding.primaryText.setText(model.getDesc());//礼物描述
                holder.binding.tertiaryText.setText(model.getTime()); // 获得礼物时间
                holder.binding.secondaryText.setText("价值" + model.getAmount());  // 获得礼物价值
                String img_url = model.getImg_url();
                Object type = this.host;
                // Unlike the avatar calls, which pass 0 as the third argument, this call passes a
                // resource id there.
                int resId = 2131231336;
                ImageView target = holder.binding.iconImage;
                com.bumptech.glide.e_2.t(type, img_url, resId, target);//获得礼物图片
                break;
            }
        }
    }

    // endregion


    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                // Three or fewer entries all fit on the card, which leaves exactly two rows: the
                // card and the empty-state row. For example, 2 entries give 2 rows.
                if (items != null && items.size() <= 3) {
                    return 2;
                }
                // Otherwise the card takes three entries and one footer row is added. For example,
                // 6 entries give 1 card + 3 list rows (entries 3 to 5) + 1 footer = 5, which is
                // size - 1.
                return items.size() - 1;
            default:
                return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These type codes must agree with the viewType branches in onCreateViewHolder and with
        // the holder classes tested in onBindViewHolder.
        switch (mode) {
            case 1:
                if (position == 0) {
                    // Top three
                    return 2;
                } else if (items.size() <= 3) {
                    // EmptyOthers
                    return 3;
                } else if (position == items.size() - 2) {
                    // SectionEnd
                    return 1;
                } else {
                    // Normal Other User
                    return 0;
                }
            default:
                // Other modes report RecyclerView's default type, so onCreateViewHolder ignores
                // viewType for them.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (mode) {
            case 0: {
                // Each lookup runs only after the previous one succeeded, and all six views are
                // required. Only the root layout and nameView go into the dispatcher.
                final View itemView = WindowUtils.inflate(parent, com.dx.ttchat.R.layout.item_rank, parent, false);
                // id holds the view that is reported when a required child is missing.
                int id = 2131296448;
                ImageView avatarView = (ImageView) ViewFinder.find(2131296448, itemView);
                if (avatarView != null) {
                    id = 2131296550;
                    TextView introView = (TextView) ViewFinder.find(2131296550, itemView);
                    if (introView != null) {
                        id = 2131297471;
                        TextView nameView = (TextView) ViewFinder.find(2131297471, itemView);
                        if (nameView != null) {
                            id = 2131297601;
                            ImageView redDotView = (ImageView) ViewFinder.find(2131297601, itemView);
                            if (redDotView != null) {
                                id = 2131297960;
                                ImageView unreadView = (ImageView) ViewFinder.find(2131297960, itemView);
                                if (unreadView != null) {
                                    id = 2131298568;
                                    ImageView unreadRedDotView = (ImageView) ViewFinder.find(2131298568, itemView);
                                    if (unreadRedDotView != null) {
                                        ConstraintLayout layout = (ConstraintLayout) itemView;
                                        CallbackDispatcher binding = new CallbackDispatcher(layout, nameView, 12);
                                        FooterMessageViewHolder holder = new FooterMessageViewHolder(layout);
                                        holder.binding = binding;
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first null lookup. getResourceName turns the numeric id into its
                // package:type/name form for the message.
                final String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 1: {
                // rankView must be present, but the binding is built from the other five views.
                if (viewType == 0) {
                    // Normal Other User
                    final View itemView = WindowUtils.inflate(parent, 2131493283, parent, false);
                    int id = 2131296448;
                    ImageView avatarView = (ImageView) ViewFinder.find(2131296448, itemView);
                    if (avatarView != null) {
                        id = 2131297028;
                        TextView headView = (TextView) ViewFinder.find(2131297028, itemView);
                        if (headView != null) {
                            id = 2131297158;
                            TextView captionView = (TextView) ViewFinder.find(2131297158, itemView);
                            if (captionView != null) {
                                id = 2131297382;
                                TextView nameView = (TextView) ViewFinder.find(2131297382, itemView);
                                if (nameView != null) {
                                    id = 2131298257;
                                    ImageView rankView = (ImageView) ViewFinder.find(2131298257, itemView);
                                    if (rankView != null) {
                                        id = 2131298489;
                                        TextView rankNumView = (TextView) ViewFinder.find(2131298489, itemView);
                                        if (rankNumView != null) {
                                            ConstraintLayout layout = (ConstraintLayout) itemView;
                                            GuardBoyItemBinding binding = new GuardBoyItemBinding(layout, avatarView, headView, captionView, nameView, rankNumView);
                                            CardViewHolder holder = new CardViewHolder(layout);
                                            holder.binding = binding;
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    final String missingId = itemView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else if (viewType == 1) {
                    // SectionEnd
                    SectionEndBinding sectionBinding = SectionEndBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                    // The section-end and empty-state rows carry no data. Both use EmptyHolder2,
                    // and onBindViewHolder writes nothing for them because it only handles
                    // CardViewHolder and ProfileViewHolder.
                    return new EmptyHolder2((ConstraintLayout) sectionBinding.root);
                } else if (viewType == 2) {
                    // Top three
                    ConfigBinding binding = ConfigBinding.bind(LayoutInflater.from(parent.getContext()).inflate(2131493289, parent, false));
                    // Unlike the other rows, the top card's child views are resolved by
                    // ConfigBinding.bind rather than by a lookup chain here.
                    ProfileViewHolder holder = new ProfileViewHolder((ConstraintLayout) binding.root);
                    holder.binding = binding;
                    return holder;
                } else if (viewType == 3) {
                    // EmptyOthers
                    final View itemView = WindowUtils.inflate(parent, 2131493290, parent, false);
                    // Both the image and the text must exist even though neither is kept, since
                    // only the root goes into the holder.
                    int id = 2131296888;
                    ImageView backImgView = (ImageView) ViewFinder.find(2131296888, itemView);
                    if (backImgView != null) {
                        id = 2131296889;
                        TextView desView = (TextView) ViewFinder.find(2131296889, itemView);
                        if (desView != null) {
                            ConstraintLayout binding = (ConstraintLayout) itemView;
                            return new EmptyHolder2(binding);
                        }
                    }
                    final String missingId = itemView.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                // getItemViewType produces only 0 to 3 in mode 1, so this line is reached only for
                // some other viewType.
                return null;
            }
            default: {
                final View itemView = WindowUtils.inflate(parent, 2131493324, parent, false);
                int id = 2131297131;
                ImageView giftNumView = (ImageView) ViewFinder.find(2131297131, itemView);
                if (giftNumView != null) {
                    id = 2131297471;
                    TextView identityView = (TextView) ViewFinder.find(2131297471, itemView);
                    if (identityView != null) {
                        id = 2131297698;
                        TextView introView = (TextView) ViewFinder.find(2131297698, itemView);
                        if (introView != null) {
                            // R.id.time comes from the imported io.rong.imkit R class, unlike the
                            // plain numeric ids around it.
                            id = R.id.time;
                            TextView timeView = (TextView) ViewFinder.find(R.id.time, itemView);
                            if (timeView != null) {
                                ConstraintLayout layout = (ConstraintLayout) itemView;
                                CardBinding binding = new CardBinding(layout, giftNumView, identityView, introView, timeView);
                                KeyHolder holder = new KeyHolder(layout);
                                holder.binding = binding;
                                return holder;
                            }
                        }
                    }
                }
                final String missingId = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
