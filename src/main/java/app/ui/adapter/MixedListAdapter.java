/*
 * A RecyclerView adapter that draws one of four lists. The viewType fixed at construction picks
 * the list: 0 is call history, 1 is a guardian list with a header row, 2 is liked users, and any
 * other value is a grid of trend thumbnails. The untyped fields mean different things in each mode
 * and are cast when a row is bound, so the owner must fill them with the types that mode expects
 * before rows are drawn. onCreateViewHolder inflates the mode's layout and checks each required
 * child, and onBindViewHolder fills that holder from the item at the row's position.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.model.CallHistory;
import com.dx.ttchat.model.GuardForGirl;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.model.LikeUser;
import com.dx.ttchat.model.Trends;
import com.dx.ttchat.view.RoundImageView;

import io.rong.imkit.R;

import java.util.ArrayList;

public final class MixedListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * Holds the owning fragment. Modes 0, 1 and the default mode cast it to their own fragment
     * class, and mode 2 passes it uncast; in every mode it goes to the image-loading helpers.
     */
    public Object glideRequests;

    /**
     * Element type depends on the mode: CallHistory in 0, GuardForGirl in 1, LikeUser in 2 and
     * Trends otherwise. In mode 1, row positions are one higher than list indexes because of the
     * header.
     */
    public ArrayList items;

    /**
     * This is not always a listener. Mode 1 reads it as the GuardMe shown in the header, mode 2
     * attaches it as any View.OnClickListener on the status icon, and modes 0 and default cast it
     * to their own click listener classes.
     */
    public Object rowClickListener;

    /**
     * Attached as the row long-click listener in modes 0 and 2. Mode 1 uses it as the avatar click
     * listener, and the default mode uses it as the click listener of the owner-only icon.
     */
    public Object rowLongClickListener;

    /**
     * In modes 0 and 2 it handles avatar or row clicks, and in mode 1 it handles the header title
     * and the call icons. The default mode reads it as a String user id and compares it with each
     * trend's author.
     */
    public Object avatarClickListener;

    // Selects which list this adapter serves; list 1 shows a header row before its items.
    public final int viewType;

    /**
     * Fixes mode 2 and puts a ready ActionClickListener(this, 11) in avatarClickListener.
     * rowClickListener and rowLongClickListener stay null until the owner assigns them.
     */
    public MixedListAdapter(Object glideRequests, ArrayList items) {
        super();
        this.viewType = 2;
        this.avatarClickListener = new app.invite.click.ActionClickListener(this, 11);
        this.glideRequests = glideRequests;
        this.items = items;
    }

    /**
     * Sets only the mode and leaves items and every listener field null. Modes 0 and default call
     * items.size() with no null check, so items must be assigned before the list is laid out.
     */
    public MixedListAdapter(int i) {
        super();
        this.viewType = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList;
        // Mode 1 counts one extra row for the header. Three guardians give four rows, and a null
        // list still gives the header alone.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                ArrayList arrayList3 = this.items;
                if (arrayList3 != null) {
                    return arrayList3.size() + 1;
                }
                return 1;
            case 2:
                // Mode 2 reports zero rows for a null or empty list, so nothing is bound against a
                // missing list.
                if (this.items == null || (arrayList = this.items) == null || arrayList.size() == 0) {
                    return 0;
                }
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        switch (this.viewType) {
            case 1:
                // Position 0 is the header row.
                return position == 0 ? 0 : 1;
            default:
                // The other modes use a single row layout, so every position gets the library's
                // default type.
                return super.getItemViewType(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each branch inflates one layout and looks up its required children in order. The id
        // variable (i2, i3 and so on) always holds the id being checked, so the
        // NullPointerException names, by resource name, the first child that is missing.
        switch (this.viewType) {
            case 0:
                View itemView = app.upload.WindowUtils.inflate(viewGroup, com.dx.ttchat.R.layout.item_mixed_list, viewGroup, false);
                int i2 = 2131296448;
                ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(2131296448, itemView);
                if (imageView != null) {
                    i2 = 2131296586;
                    ImageView imageView2 = (ImageView) views.ViewFinder.findChildViewById(2131296586, itemView);
                    if (imageView2 != null) {
                        i2 = 2131296588;
                        TextView textView = (TextView) views.ViewFinder.findChildViewById(2131296588, itemView);
                        if (textView != null) {
                            i2 = 2131296605;
                            ImageView imageView3 = (ImageView) views.ViewFinder.findChildViewById(2131296605, itemView);
                            if (imageView3 != null) {
                                i2 = 2131297471;
                                TextView textView2 = (TextView) views.ViewFinder.findChildViewById(2131297471, itemView);
                                if (textView2 != null) {
                                    i2 = 2131297601;
                                    // This child is checked only for presence and is not passed to
                                    // the binding.
                                    if (((ImageView) views.ViewFinder.findChildViewById(2131297601, itemView)) != null) {
                                        i2 = R.id.time;
                                        TextView textView3 = (TextView) views.ViewFinder.findChildViewById(R.id.time, itemView);
                                        if (textView3 != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // layout's root element must be one.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                            ui.binding.ProfileHeaderBinding profileHeaderBinding = new ui.binding.ProfileHeaderBinding(constraintLayout, imageView, imageView2, textView, imageView3, textView2, textView3);
                                            ListItemHolder listItemHolder = new ListItemHolder(constraintLayout);
                                            listItemHolder.binding = profileHeaderBinding;
                                            return listItemHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i2)));
            case 1:
                // Here i is the value from getItemViewType: 0 builds the header holder and 1
                // builds the guardian row holder.
                if (i == 0) {
                    View itemView2 = app.upload.WindowUtils.inflate(viewGroup, 2131493287, viewGroup, false);
                    int i3 = 2131296890;
                    ImageView imageView5 = (ImageView) views.ViewFinder.findChildViewById(2131296890, itemView2);
                    if (imageView5 != null) {
                        i3 = 2131297027;
                        ImageView imageView6 = (ImageView) views.ViewFinder.findChildViewById(2131297027, itemView2);
                        if (imageView6 != null) {
                            i3 = 2131297323;
                            TextView textView4 = (TextView) views.ViewFinder.findChildViewById(2131297323, itemView2);
                            if (textView4 != null) {
                                i3 = 2131298244;
                                View childView3 = views.ViewFinder.findChildViewById(2131298244, itemView2);
                                if (childView3 != null) {
                                    i3 = 2131298256;
                                    // Checked for presence only; this view is not stored in the
                                    // binding.
                                    if (((TextView) views.ViewFinder.findChildViewById(2131298256, itemView2)) != null) {
                                        i3 = 2131298257;
                                        View childView4 = views.ViewFinder.findChildViewById(2131298257, itemView2);
                                        if (childView4 != null) {
                                            i3 = 2131298605;
                                            ImageView imageView7 = (ImageView) views.ViewFinder.findChildViewById(2131298605, itemView2);
                                            if (imageView7 != null) {
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) itemView2;
                                                binding.ActivityRealAuthInputBinding activityRealAuthInputBinding = new binding.ActivityRealAuthInputBinding(constraintLayout2, imageView5, imageView6, textView4, childView3, childView4, imageView7);
                                                RankUserViewHolder rankUserViewHolder = new RankUserViewHolder(constraintLayout2);
                                                rankUserViewHolder.binding = activityRealAuthInputBinding;
                                                return rankUserViewHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView2.getResources().getResourceName(i3)));
                }
                if (i == 1) {
                    View itemView5 = app.upload.WindowUtils.inflate(viewGroup, 2131493288, viewGroup, false);
                    int i4 = 2131296448;
                    ImageView imageView8 = (ImageView) views.ViewFinder.findChildViewById(2131296448, itemView5);
                    if (imageView8 != null) {
                        i4 = 2131296800;
                        TextView textView7 = (TextView) views.ViewFinder.findChildViewById(2131296800, itemView5);
                        if (textView7 != null) {
                            i4 = 2131297271;
                            ImageView imageView9 = (ImageView) views.ViewFinder.findChildViewById(2131297271, itemView5);
                            if (imageView9 != null) {
                                i4 = 2131297471;
                                TextView textView8 = (TextView) views.ViewFinder.findChildViewById(2131297471, itemView5);
                                if (textView8 != null) {
                                    i4 = 2131297601;
                                    // Checked for presence only; the binding takes the other five
                                    // views.
                                    if (((ImageView) views.ViewFinder.findChildViewById(2131297601, itemView5)) != null) {
                                        i4 = R.id.right_icon;
                                        ImageView imageView10 = (ImageView) views.ViewFinder.findChildViewById(R.id.right_icon, itemView5);
                                        if (imageView10 != null) {
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) itemView5;
                                            app.media.MediaResourceHolder mediaResourceHolder = new app.media.MediaResourceHolder(constraintLayout3, imageView8, textView7, imageView9, textView8, imageView10, 18);
                                            PlaceholderViewHolder placeholderViewHolder = new PlaceholderViewHolder(constraintLayout3);
                                            placeholderViewHolder.binding = mediaResourceHolder;
                                            return placeholderViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView5.getResources().getResourceName(i4)));
                }
                // getItemViewType in mode 1 returns only 0 or 1, so this line is not reached.
                return null;
            case 2:
                View itemView6 = app.upload.WindowUtils.inflate(viewGroup, 2131493319, viewGroup, false);
                int i5 = 2131296361;
                TextView textView9 = (TextView) views.ViewFinder.findChildViewById(2131296361, itemView6);
                if (textView9 != null) {
                    i5 = 2131296448;
                    RoundImageView roundImageView = (RoundImageView) views.ViewFinder.findChildViewById(2131296448, itemView6);
                    if (roundImageView != null) {
                        i5 = 2131296811;
                        View childView7 = views.ViewFinder.findChildViewById(2131296811, itemView6);
                        if (childView7 != null) {
                            i5 = 2131296824;
                            TextView textView10 = (TextView) views.ViewFinder.findChildViewById(2131296824, itemView6);
                            if (textView10 != null) {
                                i5 = 2131297119;
                                ImageView imageView11 = (ImageView) views.ViewFinder.findChildViewById(2131297119, itemView6);
                                if (imageView11 != null) {
                                    i5 = 2131297471;
                                    TextView textView11 = (TextView) views.ViewFinder.findChildViewById(2131297471, itemView6);
                                    if (textView11 != null) {
                                        i5 = 2131297601;
                                        // Checked for presence only; the binding receives the
                                        // other seven views.
                                        if (((ImageView) views.ViewFinder.findChildViewById(2131297601, itemView6)) != null) {
                                            i5 = 2131298091;
                                            ImageView imageView12 = (ImageView) views.ViewFinder.findChildViewById(2131298091, itemView6);
                                            if (imageView12 != null) {
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) itemView6;
                                                com.google.android.material.datepicker.c_2 inviteDetailBinding = new com.google.android.material.datepicker.c_2(constraintLayout4, textView9, roundImageView, childView7, textView10, imageView11, textView11, imageView12);
                                                DateHolder dateHolder = new DateHolder(constraintLayout4);
                                                dateHolder.binding = inviteDetailBinding;
                                                return dateHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView6.getResources().getResourceName(i5)));
            default:
                // Of the four required children, only the first two reach the binding. The other
                // two are checked for presence only.
                View itemView8 = app.upload.WindowUtils.inflate(viewGroup, 2131493358, viewGroup, false);
                int i6 = 2131297119;
                ImageView imageView14 = (ImageView) views.ViewFinder.findChildViewById(2131297119, itemView8);
                if (imageView14 != null) {
                    i6 = 2131297959;
                    ImageView imageView15 = (ImageView) views.ViewFinder.findChildViewById(2131297959, itemView8);
                    if (imageView15 != null) {
                        i6 = 2131298648;
                        if (((ImageView) views.ViewFinder.findChildViewById(2131298648, itemView8)) != null) {
                            i6 = 2131298654;
                            if (((TextView) views.ViewFinder.findChildViewById(2131298654, itemView8)) != null) {
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) itemView8;
                                app.util2.ImageDecodeHelper imageDecodeHelper = new app.util2.ImageDecodeHelper(constraintLayout5, imageView14, imageView15, 21);
                                MediaItemHolder mediaItemHolder = new MediaItemHolder(constraintLayout5);
                                mediaItemHolder.binding = imageDecodeHelper;
                                return mediaItemHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView8.getResources().getResourceName(i6)));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        // Binding casts the holder and the untyped fields to the mode's types. Each mode therefore
        // needs the holder its own onCreateViewHolder branch built, and non-null fields of the
        // types cast here.
        switch (this.viewType) {
            case 0:
                CallHistory callHistory = (CallHistory) this.items.get(i);
                ListItemHolder listItemHolder = (ListItemHolder) viewHolder;
                ((TextView) listItemHolder.binding.contentView).setText(callHistory.getTarget_user_name());
                String avatar = callHistory.getAvatar();
                int i2 = 2131230851;
                app.ui3.CallHistoryFragment callHistoryFragment = (app.ui3.CallHistoryFragment) this.glideRequests;
                // Passes the owning fragment, the avatar URL and a drawable id to the helper,
                // which targets the header image.
                com.bumptech.glide.e_2.y(callHistoryFragment, avatar, i2, (ImageView) listItemHolder.binding.iconView);
                ((TextView) listItemHolder.binding.footerView).setText(callHistory.getEnd_at());
                ImageView imageView = (ImageView) listItemHolder.binding.titleView;
                // Video status takes precedence over voice status. A record with neither flag set
                // gets the third icon.
                if (callHistory.getVideo_status() == 1) {
                    imageView.setImageResource(2131231459);
                } else if (callHistory.getVoice_status() == 1) {
                    imageView.setImageResource(2131231460);
                } else {
                    imageView.setImageResource(2131231465);
                }
                // State 0 shows the talk time. States 1 and 2 show a call cancelled by this side
                // or by the other side, and states 3 and 4 a call declined by this side or by the
                // other side. Any other value clears the text.
                if (callHistory.getCall_state() == 0) {
                    // Seconds are split into hours, minutes and seconds. For example, 3725 gives
                    // 3725/3600 = 1, (3725%3600)/60 = 2 and 3725%60 = 5, which prints as 01:02:05.
                    int duration = callHistory.getDuration();
                    ((TextView) listItemHolder.binding.panelView).setText("通话时长 " + String.format("%02d:%02d:%02d", Integer.valueOf(duration / 3600), Integer.valueOf((duration % 3600) / 60), Integer.valueOf(duration % 60)));
                } else if (callHistory.getCall_state() == 1) {
                    ((TextView) listItemHolder.binding.panelView).setText("取消通话");
                } else if (callHistory.getCall_state() == 2) {
                    ((TextView) listItemHolder.binding.panelView).setText("对方取消通话");
                } else if (callHistory.getCall_state() == 3) {
                    ((TextView) listItemHolder.binding.panelView).setText("拒接");
                } else if (callHistory.getCall_state() == 4) {
                    ((TextView) listItemHolder.binding.panelView).setText("对方拒接");
                } else {
                    ((TextView) listItemHolder.binding.panelView).setText("");
                }
                // The two declined states share their own text color and icon. Every other state
                // sets the other pair, so a reused holder never keeps the declined style.
                if (callHistory.getCall_state() == 3 || callHistory.getCall_state() == 4) {
                    ((TextView) listItemHolder.binding.panelView).setTextColor(-42406);
                    ((ImageView) listItemHolder.binding.statusView).setImageResource(2131231203);
                } else {
                    ((TextView) listItemHolder.binding.panelView).setTextColor(-7697782);
                    ((ImageView) listItemHolder.binding.statusView).setImageResource(2131231202);
                }
                // The avatar is tagged with the user id and the row with the whole CallHistory.
                // This lets the shared listeners tell which entry was tapped from the view alone.
                ImageView imageView2 = (ImageView) listItemHolder.binding.iconView;
                imageView2.setTag(callHistory.getUser_id());
                imageView2.setOnClickListener((app.invite.click.ActionClickListener) this.avatarClickListener);
                ConstraintLayout constraintLayout = (ConstraintLayout) listItemHolder.binding.headerView;
                constraintLayout.setTag(callHistory);
                constraintLayout.setOnClickListener((app.ui3.CallHistoryClickListener) this.rowClickListener);
                constraintLayout.setOnLongClickListener((com.dx.ttchat.activity.msg.ItemLongClickListener) this.rowLongClickListener);
                return;
            case 1:
                // Mode 1 tells its two holder kinds apart with instanceof instead of the view
                // type. The fragment cast happens first, for both kinds.
                app.ui3.GuardListFragment2 guardListFragment2 = (app.ui3.GuardListFragment2) this.glideRequests;
                if (viewHolder instanceof RankUserViewHolder) {
                    RankUserViewHolder rankUserViewHolder = (RankUserViewHolder) viewHolder;
                    // The header reads its user from rowClickListener as a GuardMe. If there is no
                    // user or the avatar is empty, it shows the left icon and hides the right one;
                    // otherwise it loads the avatar into the avatar view.
                    if (((GuardMe) this.rowClickListener) == null || TextUtils.isEmpty(((GuardMe) this.rowClickListener).getAvatar())) {
                        ((ImageView) rankUserViewHolder.binding.leftIcon).setVisibility(0);
                        ((ImageView) rankUserViewHolder.binding.rightIcon).setVisibility(8);
                    } else {
                        com.bumptech.glide.e_2.y(guardListFragment2, ((GuardMe) this.rowClickListener).getAvatar(), 0, (ImageView) rankUserViewHolder.binding.avatarView);
                    }
                    ((TextView) rankUserViewHolder.binding.titleView).setOnClickListener((app.ui3.GuardItemClickListener) this.avatarClickListener);
                    return;
                }
                if (viewHolder instanceof PlaceholderViewHolder) {
                    app.media.MediaResourceHolder mediaResourceHolder = ((PlaceholderViewHolder) viewHolder).binding;
                    // Position 0 is the header, so position 1 reads element 0.
                    GuardForGirl guardForGirl = (GuardForGirl) this.items.get(i - 1);
                    com.bumptech.glide.e_2.z(guardListFragment2, guardForGirl.getAvatar(), (ImageView) mediaResourceHolder.first);
                    ((TextView) mediaResourceHolder.fourth).setText(guardForGirl.getNickname());
                    // A non-guardian sees the points still needed. A need value of "120" gives
                    // 还差120守护值成为守护者, and the span from 2 to 5 colors only the number, because the
                    // prefix 还差 is two characters long. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                    if (guardForGirl.getIs_guardian() == 0) {
                        SpannableString spannableString = new SpannableString("还差" + guardForGirl.getNeed_guardian_value() + "守护值成为守护者");
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9947")), 2, guardForGirl.getNeed_guardian_value().length() + 2, 17);
                        ((TextView) mediaResourceHolder.second).setText(spannableString);
                    } else {
                        // Guardians see their own value instead. The span starts at 3 to skip the
                        // three-character prefix 守护值 and ends after the value's length.
                        SpannableString spannableString2 = new SpannableString("守护值" + guardForGirl.getGuardian_value() + "已进入榜单");
                        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9947")), 3, guardForGirl.getGuardian_value().length() + 3, 17);
                        ((TextView) mediaResourceHolder.second).setText(spannableString2);
                    }
                    ((ImageView) mediaResourceHolder.third).setTag(guardForGirl);
                    ((ImageView) mediaResourceHolder.fifth).setTag(guardForGirl);
                    ((ImageView) mediaResourceHolder.third).setOnClickListener((app.ui3.GuardItemClickListener) this.avatarClickListener);
                    ((ImageView) mediaResourceHolder.fifth).setOnClickListener((app.ui3.GuardItemClickListener) this.avatarClickListener);
                    // Uses the same video-then-voice precedence as mode 0, but here the state view
                    // is hidden when neither flag is set. Both branches set visibility, which
                    // reused rows need.
                    if (guardForGirl.getVideo_status() == 1) {
                        ((ImageView) mediaResourceHolder.third).setVisibility(0);
                        ((ImageView) mediaResourceHolder.fifth).setImageResource(2131231459);
                    } else if (guardForGirl.getVoice_status() == 1) {
                        ((ImageView) mediaResourceHolder.third).setVisibility(0);
                        ((ImageView) mediaResourceHolder.fifth).setImageResource(2131231460);
                    } else {
                        ((ImageView) mediaResourceHolder.third).setVisibility(8);
                        ((ImageView) mediaResourceHolder.fifth).setImageResource(2131231465);
                    }
                    // The avatar is tagged with the guardian's id. Its clicks go to
                    // rowLongClickListener, cast to ActionClickListener.
                    ImageView imageView3 = (ImageView) mediaResourceHolder.first;
                    imageView3.setTag(guardForGirl.getId());
                    imageView3.setOnClickListener((app.invite.click.ActionClickListener) this.rowLongClickListener);
                    return;
                }
                return;
            case 2:
                com.google.android.material.datepicker.c_2 inviteDetailBinding = ((DateHolder) viewHolder).binding;
                LikeUser likeUser = (LikeUser) this.items.get(i);
                ((TextView) inviteDetailBinding.g).setText(likeUser.getNickname());
                // Gender 2 selects one icon; every other value selects the other.
                if (likeUser.getGender() == 2) {
                    ((ImageView) inviteDetailBinding.h).setImageResource(2131231449);
                } else {
                    ((ImageView) inviteDetailBinding.h).setImageResource(2131231166);
                }
                ((TextView) inviteDetailBinding.b).setText(likeUser.getAge());
                // An empty or null city hides both the city text and the view next to it.
                // Otherwise both are shown again, which resets a reused row.
                if (TextUtils.isEmpty(likeUser.getCity())) {
                    ((TextView) inviteDetailBinding.e).setVisibility(8);
                    ((View) inviteDetailBinding.d).setVisibility(8);
                } else {
                    ((TextView) inviteDetailBinding.e).setText(likeUser.getCity());
                    ((TextView) inviteDetailBinding.e).setVisibility(0);
                    ((View) inviteDetailBinding.d).setVisibility(0);
                }
                // Unlike the other modes, this one passes the fragment field uncast to a different
                // helper overload.
                com.bumptech.glide.e_2.x(this.glideRequests, likeUser.getAvatar(), 0, (RoundImageView) inviteDetailBinding.c);
                // The status icon follows video, then voice, then a default drawable. It is always
                // made visible and tagged with the LikeUser.
                if (likeUser.getVideo_status() == 1) {
                    ((ImageView) inviteDetailBinding.f).setImageResource(2131231459);
                } else if (likeUser.getVoice_status() == 1) {
                    ((ImageView) inviteDetailBinding.f).setImageResource(2131231460);
                } else {
                    ((ImageView) inviteDetailBinding.f).setImageResource(2131232368);
                }
                ((ImageView) inviteDetailBinding.f).setVisibility(0);
                ((ImageView) inviteDetailBinding.f).setTag(likeUser);
                ((ImageView) inviteDetailBinding.f).setOnClickListener((View.OnClickListener) this.rowClickListener);
                ((ConstraintLayout) inviteDetailBinding.a).setOnClickListener((app.invite.click.ActionClickListener) this.avatarClickListener);
                ((ConstraintLayout) inviteDetailBinding.a).setTag(likeUser);
                ((ConstraintLayout) inviteDetailBinding.a).setOnLongClickListener((com.dx.ttchat.activity.msg.ItemLongClickListener) this.rowLongClickListener);
                return;
            default:
                // The default mode tags views with the adapter position as an Integer, not with
                // the item, so its listeners must look the trend up in the list by index.
                Trends trends = (Trends) this.items.get(i);
                MediaItemHolder mediaItemHolder = (MediaItemHolder) viewHolder;
                ((ConstraintLayout) mediaItemHolder.binding.rootView).setTag(Integer.valueOf(i));
                ((ConstraintLayout) mediaItemHolder.binding.rootView).setOnClickListener((app.ui3.TrendsClickListener) this.rowClickListener);
                com.bumptech.glide.e_2.u((app.ui3.VideoTrendsFragment) this.glideRequests, trends.getThumb(), 0, (ImageView) mediaItemHolder.binding.img1Trends, 8);
                // avatarClickListener holds a user id String here. The extra icon shows only on
                // trends whose user id equals it, and a null id hides the icon on every row.
                String str = (String) this.avatarClickListener;
                ImageView imageView4 = (ImageView) mediaItemHolder.binding.img2Trends;
                if (str == null || !str.equals(trends.getUser_id())) {
                    // Hiding the icon on a mismatch is needed because holders are reused across
                    // rows.
                    imageView4.setVisibility(8);
                    return;
                }
                imageView4.setVisibility(0);
                // The icon carries the same position tag as the row, but its clicks go to
                // rowLongClickListener.
                imageView4.setTag(Integer.valueOf(i));
                imageView4.setOnClickListener((app.ui3.TrendsClickListener) this.rowLongClickListener);
                return;
        }
    }
}
