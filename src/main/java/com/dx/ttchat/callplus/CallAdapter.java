/*
 * Serves ten different RecyclerView lists from one adapter class, picking behaviour by the mode
 * number given to the constructor. For each mode, getItemCount reads the size of the model list,
 * onCreateViewHolder inflates that mode's row layout and checks that its required child views
 * exist, and onBindViewHolder casts the model and holder to that mode's types and fills in text,
 * images, view tags and click handlers. The two untyped fields are state shared by all three
 * methods, and their concrete types depend on the mode, so they must match it before the list is
 * laid out. Only mode 1 mixes row types, building a podium row, ranking rows and a footer or
 * empty-state row.
 */
package com.dx.ttchat.callplus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.e_2;
import com.dx.ttchat.model.CallEndTag;
import com.dx.ttchat.model.CharmScore;
import com.dx.ttchat.model.City;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.Gift;
import com.dx.ttchat.model.InviteItem;
import com.dx.ttchat.model.Job;
import com.dx.ttchat.model.MyData;
import com.dx.ttchat.model.VipPower;
import com.dx.ttchat.view.NoPaddingTextView;
import com.hjq.shape.view.ShapeTextView;

import binding.ActivityQuestionDoneBinding;
import ui.binding.CardBinding;
import ui.binding.HeaderTextBinding;
import ui.binding.InfoRowBinding;
import ui.binding.LabelBinding;
import ui.binding.ListItemBinding;
import ui.binding.SettingsPanelBinding;
import ui.binding.TitleBinding;
import app.ui3.GiftListFragment;
import app.ui3.TypedListFragment;
import app.ui.adapter.BannerOverlayHolder;
import app.ui.adapter.BannerViewHolder;
import app.ui.adapter.ChipHolder;
import app.ui.adapter.CounterHolder;
import holder.DictChipHolder;
import app.ui.adapter.EmptyHolder2;
import holder.InviteHolder;
import holder.InviteRewardHolder;
import app.ui.adapter.MediaHolder;
import app.ui.adapter.ProfileHolder;
import app.ui.adapter.SettingViewHolder;
import app.upload.WindowUtils;
import app.invite.click.MyInviteClickListener;
import app.ui.dispatch.ActionCallbackAdapter;
import ui.auth.CitySelClickListener;
import ui.auth.JobSelClickListener;
import face.verify.CallItemHolder;
import app.support.MultiTargetHandler;
import views.ViewFinder;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Every switch below uses the same numbering by model type: 0 CallEndTag, 1 CharmScore, 2
 * DictItem, 3 City, 4 and 5 InviteItem, 6 Job, 7 MyData, 8 Gift, and any other value VipPower.
 */
public final class CallAdapter extends RecyclerView.Adapter {
    // Selects which list and row layout this adapter serves.
    public final int viewType;
    /**
     * Holds the model list for modes 0 to 8 (an ArrayList, or a List that may be null in mode 2);
     * in the default mode it instead holds the object passed to e_2.t as its first argument.
     */
    public Object items;
    /**
     * Holds the click listener or fragment for modes 0 to 8, cast to a different type in each
     * mode; in the default mode it holds the VipPower list, so the two fields swap roles there.
     */
    public Object listener;

    /**
     * Only the mode is fixed here; items and listener are assigned separately and must be set
     * before the adapter is attached, because the other methods cast them straight away and only
     * mode 2 tolerates a null list.
     */
    public CallAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final int getItemCount() {
        // Every mode but the default counts the entries in items; a type that does not match the
        // mode fails with ClassCastException here.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            // Mode 1 shows one podium row, then either a single empty-state row (one to three
            // entries) or one row per entry after the top three plus a footer. Example: 10 entries
            // give 1 + 7 + 1 = 9 rows, which is size - 1; 2 entries give 2 rows; none give none.
            case 1:
                ArrayList arrayList = (ArrayList) this.items;
                if (arrayList != null && arrayList.size() <= 3) {
                    return arrayList.isEmpty() ? 0 : 2;
                }
                return arrayList.size() - 1;
            case 2:
                List list = (List) this.items;
                // Mode 2 is the only mode that treats a missing list as empty.
                if (list == null) {
                    return 0;
                }
                return list.size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return ((ArrayList) this.items).size();
            case 7:
                return ((ArrayList) this.items).size();
            case 8:
                return ((ArrayList) this.items).size();
            default:
                // The default mode counts the VipPower list kept in listener, not items.
                return ((List) this.listener).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Only mode 1 has more than one row type; every other mode returns the default type, so
        // onCreateViewHolder receives the same i for each of its rows and switches on the mode
        // alone.
        switch (this.viewType) {
            case 1:
                // Row 0 is always the type-0 podium row, whatever the list size.
                if (i == 0) {
                    return 0;
                }
                ArrayList arrayList = (ArrayList) this.items;
                // With three or fewer entries the podium already shows them all, so row 1, the
                // only other row, becomes the type-3 empty-state row.
                if (arrayList.size() <= 3) {
                    return 3;
                }
                // The last row, at position size - 2 (8 when there are 10 entries), is the type-2
                // footer; all positions between it and the podium are type-1 ranking rows.
                if (i == arrayList.size() - 2) {
                    return 2;
                }
                return 1;
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each branch casts holder to the class that the same mode builds in onCreateViewHolder,
        // so mode, items, listener and holder types must all agree.
        switch (this.viewType) {
            case 0:
                CallEndTag callEndTag = (CallEndTag) ((ArrayList) this.items).get(i);
                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                tagViewHolder.binding.titleText.setText(callEndTag.getValue());
                TitleBinding titleBinding = tagViewHolder.binding;
                // The tapped model is kept as the view's tag so the one shared listener can tell
                // which CallEndTag was clicked without a position lookup.
                titleBinding.titleText.setTag(callEndTag);
                titleBinding.titleText.setOnClickListener((androidx.appcompat.app.c_2) this.listener);
                // The isSel flag picks between two background drawables and two text colours, so a
                // change in selection shows only after the row is rebound.
                if (callEndTag.isSel()) {
                    titleBinding.titleText.setBackgroundResource(2131230878);
                    titleBinding.titleText.setTextColor(-46004);
                    return;
                } else {
                    titleBinding.titleText.setBackgroundResource(2131230877);
                    titleBinding.titleText.setTextColor(-1776412);
                    return;
                }
            case 1:
                // In mode 1 listener is the fragment, passed as the first argument to the e_2
                // image calls below.
                TypedListFragment fragment = (TypedListFragment) this.listener;
                ArrayList arrayList = (ArrayList) this.items;
                // A type-1 row at position i shows entry i + 2, because row 0 covers entries 0 to
                // 2: row 1 shows entry 3, and with 10 entries row 7 shows entry 9.
                if (holder instanceof ProfileHolder) {
                    // Rows after the top three.
                    CharmScore charmScore = (CharmScore) arrayList.get(i + 2);
                    CardBinding cardBinding = ((ProfileHolder) holder).binding;
                    e_2.z(fragment, charmScore.getAvatar(), cardBinding.iconImage);
                    // Rank index and score are numbers and are turned into text with
                    // String.valueOf before display.
                    cardBinding.primaryText.setText(String.valueOf(charmScore.getIndex()));
                    cardBinding.secondaryText.setText(String.valueOf(charmScore.getScore()));
                    cardBinding.tertiaryText.setText(charmScore.getNickname());
                    return;
                }
                // The podium always fills first place from entry 0, so it needs at least one
                // entry; second and third place each fall back to a fixed placeholder name and
                // image, hide their score text and another text view, and show an extra icon when
                // the list is too short.
                if (holder instanceof CounterHolder) {
                    SettingsPanelBinding settingsPanelBinding = ((CounterHolder) holder).binding;
                    int size = arrayList.size();
                    CharmScore charmScore2 = (CharmScore) arrayList.get(0);
                    e_2.y(fragment, charmScore2.getAvatar(), 0, settingsPanelBinding.icon1);
                    ((TextView) settingsPanelBinding.label1).setText(charmScore2.getNickname());
                    settingsPanelBinding.titleView.setText(String.valueOf(charmScore2.getScore()));
                    ImageView imageView = settingsPanelBinding.icon2;
                    TextView textView = (TextView) settingsPanelBinding.label2;
                    TextView textView2 = (TextView) settingsPanelBinding.row1;
                    // With a single entry, both this branch and the third-place branch below take
                    // the placeholder path.
                    if (size >= 2) {
                        CharmScore charmScore3 = (CharmScore) arrayList.get(1);
                        e_2.y(fragment, charmScore3.getAvatar(), 0, imageView);
                        textView.setText(charmScore3.getNickname());
                        textView2.setText(String.valueOf(charmScore3.getScore()));
                        ((TextView) settingsPanelBinding.row6).setVisibility(View.VISIBLE);
                        textView2.setVisibility(View.VISIBLE);
                        settingsPanelBinding.icon3.setVisibility(View.GONE);
                    } else {
                        ((TextView) settingsPanelBinding.row6).setVisibility(View.INVISIBLE);
                        textView2.setVisibility(View.INVISIBLE);
                        textView.setText("虚位以待");
                        imageView.setImageResource(2131231067);
                        settingsPanelBinding.icon3.setVisibility(View.VISIBLE);
                    }
                    ImageView imageView2 = settingsPanelBinding.icon4;
                    TextView textView3 = (TextView) settingsPanelBinding.label3;
                    TextView textView4 = (TextView) settingsPanelBinding.row2;
                    if (size >= 3) {
                        CharmScore charmScore4 = (CharmScore) arrayList.get(2);
                        e_2.y(fragment, charmScore4.getAvatar(), 0, imageView2);
                        textView3.setText(charmScore4.getNickname());
                        textView4.setText(String.valueOf(charmScore4.getScore()));
                        ((TextView) settingsPanelBinding.row7).setVisibility(View.VISIBLE);
                        textView4.setVisibility(View.VISIBLE);
                        settingsPanelBinding.icon5.setVisibility(View.GONE);
                        return;
                    }
                    ((TextView) settingsPanelBinding.row7).setVisibility(View.INVISIBLE);
                    textView4.setVisibility(View.INVISIBLE);
                    textView3.setText("虚位以待");
                    imageView2.setImageResource(2131231067);
                    settingsPanelBinding.icon5.setVisibility(View.VISIBLE);
                    return;
                }
                // Footer and empty-state rows (types 2 and 3) have nothing to bind.
                return;
            case 2:
                // The dict value is both the chip's text and its tag, so the listener receives
                // exactly the string the user sees.
                String dict_value = ((DictItem) ((List) this.items).get(i)).getDict_value();
                DictChipHolder dictChipHolder = (DictChipHolder) holder;
                ((ShapeTextView) dictChipHolder.binding.target).setTag(dict_value);
                ((ShapeTextView) dictChipHolder.binding.target).setOnClickListener((View.OnClickListener) this.listener);
                ((ShapeTextView) dictChipHolder.binding.target).setText(dict_value);
                return;
            case 3:
                City city = (City) ((ArrayList) this.items).get(i);
                SettingViewHolder settingViewHolder = (SettingViewHolder) holder;
                // The city code, not the name, is stored as the tag, so the selection listener
                // gets the code while the row shows the name.
                settingViewHolder.binding.containerLayout.setTag(city.getCode());
                settingViewHolder.binding.containerLayout.setOnClickListener((CitySelClickListener) this.listener);
                settingViewHolder.binding.labelText.setText(city.getName());
                return;
            case 4:
                // Modes 4 and 5 both bind InviteItem rows and share MyInviteClickListener, which
                // gets the whole item from the root view's tag; mode 4 shows five of its fields
                // and mode 5 shows three.
                InviteItem inviteItem = (InviteItem) ((ArrayList) this.items).get(i);
                InviteHolder inviteHolder = (InviteHolder) holder;
                ((TextView) inviteHolder.binding.b).setText(inviteItem.getUser_name());
                ((TextView) inviteHolder.binding.c).setText(inviteItem.getUser_id());
                ((TextView) inviteHolder.binding.d).setText(inviteItem.getReg_jl());
                ((TextView) inviteHolder.binding.e).setText(inviteItem.getCall_jl());
                ((TextView) inviteHolder.binding.f).setText(inviteItem.getCharge_jl());
                ((ConstraintLayout) inviteHolder.binding.a).setTag(inviteItem);
                ((ConstraintLayout) inviteHolder.binding.a).setOnClickListener((MyInviteClickListener) this.listener);
                return;
            case 5:
                InviteItem inviteItem2 = (InviteItem) ((ArrayList) this.items).get(i);
                InviteRewardHolder inviteRewardHolder = (InviteRewardHolder) holder;
                inviteRewardHolder.binding.actionText.setText(inviteItem2.getUser_name());
                inviteRewardHolder.binding.subtitleText.setText(inviteItem2.getUser_id());
                inviteRewardHolder.binding.titleText.setText(inviteItem2.getSer_reward());
                inviteRewardHolder.binding.rootLayout.setTag(inviteItem2);
                inviteRewardHolder.binding.rootLayout.setOnClickListener((MyInviteClickListener) this.listener);
                return;
            case 6:
                Job job = (Job) ((ArrayList) this.items).get(i);
                ChipHolder chipHolder = (ChipHolder) holder;
                // As in mode 3, the job code goes in the tag and the job name in the label.
                chipHolder.binding.containerLayout.setTag(job.getCode());
                chipHolder.binding.containerLayout.setOnClickListener((JobSelClickListener) this.listener);
                chipHolder.binding.labelText.setText(job.getName());
                return;
            case 7:
                // The MyData entry is tagged on the action image alone, so only that image, not
                // the whole row, passes the entry to the listener.
                MyData myData = (MyData) ((ArrayList) this.items).get(i);
                MediaHolder mediaHolder = (MediaHolder) holder;
                ((TextView) mediaHolder.binding.nameText).setText(myData.getName());
                ((NoPaddingTextView) mediaHolder.binding.numberText).setText(myData.getNumber());
                ((NoPaddingTextView) mediaHolder.binding.unitText).setText(myData.getUnit());
                ((ImageView) mediaHolder.binding.actionImage).setTag(myData);
                ((ImageView) mediaHolder.binding.actionImage).setOnClickListener((androidx.appcompat.app.c_2) this.listener);
                return;
            case 8:
                Gift gift = (Gift) ((ArrayList) this.items).get(i);
                BannerOverlayHolder bannerOverlayHolder = (BannerOverlayHolder) holder;
                // The position is kept as the root's tag while its click listener is cleared, so a
                // recycled row never keeps a handler from earlier binding.
                bannerOverlayHolder.binding.root.setTag(Integer.valueOf(i));
                bannerOverlayHolder.binding.root.setOnClickListener(null);
                bannerOverlayHolder.binding.name.setText(gift.getName());
                String img_url = gift.getImg_url();
                // In mode 8 listener is the GiftListFragment, passed as the first argument to
                // e_2.t.
                GiftListFragment giftListFragment = (GiftListFragment) this.listener;
                ListItemBinding listItemBinding = bannerOverlayHolder.binding;
                e_2.t(giftListFragment, img_url, 2131231336, listItemBinding.avatar);
                // The goods count is shown with an "x" prefix, so a count of 3 reads "x3".
                listItemBinding.info.setText("x" + gift.getGoods_count());
                return;
            default:
                // The default mode reads rows from listener and hands items to e_2.t, the reverse
                // of every other mode.
                VipPower vipPower = (VipPower) ((List) this.listener).get(i);
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.binding.subtitle.setText(vipPower.getTitle());
                bannerViewHolder.binding.title.setText(vipPower.getContent());
                e_2.t(this.items, vipPower.getIcon(), 0, bannerViewHolder.binding.icon);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each mode inflates one row layout without attaching it, then looks up its required
        // children in order; missingId always names the view currently being checked, so the
        // NullPointerException names the first one absent.
        switch (this.viewType) {
            case 0:
                View view = WindowUtils.inflate(viewGroup, com.dx.ttchat.R.layout.item_call, viewGroup, false);
                int missingId = 2131298223;
                TextView textView = (TextView) ViewFinder.find(2131298223, view);
                if (textView != null) {
                    TagViewHolder tagViewHolder = new TagViewHolder((ConstraintLayout) view);
                    tagViewHolder.binding = new TitleBinding((ConstraintLayout) view, textView);
                    return tagViewHolder;
                }
                // getResourceName turns the missing id into a readable resource name for the
                // exception message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 1:
                // In mode 1, i is the row type from getItemViewType: 0 podium, 1 ranking row, 2
                // footer, 3 empty state.
                if (i == 0) {
                    // The podium layout is bound through SettingsPanelBinding.bind rather than the
                    // manual lookup chain used by the other row types.
                    SettingsPanelBinding settingsPanelBinding = SettingsPanelBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131493236, viewGroup, false));
                    CounterHolder counterHolder = new CounterHolder((LinearLayout) settingsPanelBinding.rootView);
                    counterHolder.binding = settingsPanelBinding;
                    return counterHolder;
                }
                if (i == 1) {
                    View view2 = WindowUtils.inflate(viewGroup, 2131493233, viewGroup, false);
                    int missingId2 = 2131296448;
                    ImageView imageView = (ImageView) ViewFinder.find(2131296448, view2);
                    if (imageView != null) {
                        // Each step moves missingId to the next id before looking it up, keeping
                        // the error message in step with the check that fails.
                        missingId2 = 2131297158;
                        TextView textView2 = (TextView) ViewFinder.find(2131297158, view2);
                        if (textView2 != null) {
                            missingId2 = 2131298030;
                            TextView textView3 = (TextView) ViewFinder.find(2131298030, view2);
                            if (textView3 != null) {
                                missingId2 = 2131298489;
                                TextView textView4 = (TextView) ViewFinder.find(2131298489, view2);
                                if (textView4 != null) {
                                    ProfileHolder profileHolder = new ProfileHolder((ConstraintLayout) view2);
                                    profileHolder.binding = new CardBinding((ConstraintLayout) view2, imageView, textView2, textView3, textView4);
                                    return profileHolder;
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId2)));
                }
                if (i == 2) {
                    ActionCallbackAdapter actionCallbackAdapter = ActionCallbackAdapter.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                    // Footer and empty-state holders keep only their root view, since
                    // onBindViewHolder writes nothing into them.
                    return new EmptyHolder2((ConstraintLayout) actionCallbackAdapter.target);
                }
                // Any row type other than 0 to 3 yields a null holder.
                if (i != 3) {
                    return null;
                }
                View view3 = WindowUtils.inflate(viewGroup, 2131493234, viewGroup, false);
                int missingId3 = 2131296888;
                // The empty-state layout's image and text must exist, but they are only checked,
                // never stored.
                if (((ImageView) ViewFinder.find(2131296888, view3)) != null) {
                    missingId3 = 2131296889;
                    if (((TextView) ViewFinder.find(2131296889, view3)) != null) {
                        return new EmptyHolder2((ConstraintLayout) view3);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId3)));
            case 2:
                View view4 = WindowUtils.inflate(viewGroup, 2131493246, viewGroup, false);
                int missingId4 = 2131298236;
                ShapeTextView shapeTextView = (ShapeTextView) ViewFinder.find(2131298236, view4);
                if (shapeTextView != null) {
                    DictChipHolder dictChipHolder = new DictChipHolder((RelativeLayout) view4);
                    // The chip holder's binding is a MultiTargetHandler built from the root, the
                    // chip view and the value 13.
                    dictChipHolder.binding = new MultiTargetHandler((RelativeLayout) view4, shapeTextView, 13);
                    return dictChipHolder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(missingId4)));
            case 3:
                View view5 = WindowUtils.inflate(viewGroup, 2131493259, viewGroup, false);
                int missingId5 = 2131297471;
                TextView textView5 = (TextView) ViewFinder.find(2131297471, view5);
                if (textView5 != null) {
                    SettingViewHolder settingViewHolder = new SettingViewHolder((RelativeLayout) view5);
                    settingViewHolder.binding = new LabelBinding((RelativeLayout) view5, textView5);
                    return settingViewHolder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view5.getResources().getResourceName(missingId5)));
            case 4:
                View view6 = WindowUtils.inflate(viewGroup, 2131493306, viewGroup, false);
                int missingId6 = 2131296589;
                TextView textView6 = (TextView) ViewFinder.find(2131296589, view6);
                if (textView6 != null) {
                    missingId6 = 2131296661;
                    TextView textView7 = (TextView) ViewFinder.find(2131296661, view6);
                    if (textView7 != null) {
                        missingId6 = 2131297055;
                        // The three guidelines must be present for the check to pass, yet they are
                        // not passed into the binding.
                        if (((Guideline) ViewFinder.find(2131297055, view6)) != null) {
                            missingId6 = 2131297056;
                            if (((Guideline) ViewFinder.find(2131297056, view6)) != null) {
                                missingId6 = 2131297057;
                                if (((Guideline) ViewFinder.find(2131297057, view6)) != null) {
                                    missingId6 = 2131297948;
                                    TextView textView8 = (TextView) ViewFinder.find(2131297948, view6);
                                    if (textView8 != null) {
                                        missingId6 = 2131298489;
                                        TextView textView9 = (TextView) ViewFinder.find(2131298489, view6);
                                        if (textView9 != null) {
                                            missingId6 = 2131298495;
                                            TextView textView10 = (TextView) ViewFinder.find(2131298495, view6);
                                            if (textView10 != null) {
                                                InviteHolder inviteHolder = new InviteHolder((ConstraintLayout) view6);
                                                // The binding keeps the five text views in the order
                                                // they were found.
                                                inviteHolder.binding = new CallItemHolder((ConstraintLayout) view6, textView6, textView7, textView8, textView9, textView10);
                                                return inviteHolder;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view6.getResources().getResourceName(missingId6)));
            case 5:
                View view7 = WindowUtils.inflate(viewGroup, 2131493307, viewGroup, false);
                int missingId7 = 2131297055;
                // As in mode 4, the guideline is only checked for presence and is not stored.
                if (((Guideline) ViewFinder.find(2131297055, view7)) != null) {
                    missingId7 = 2131298090;
                    TextView textView11 = (TextView) ViewFinder.find(2131298090, view7);
                    if (textView11 != null) {
                        missingId7 = 2131298489;
                        TextView textView12 = (TextView) ViewFinder.find(2131298489, view7);
                        if (textView12 != null) {
                            missingId7 = 2131298495;
                            TextView textView13 = (TextView) ViewFinder.find(2131298495, view7);
                            if (textView13 != null) {
                                InviteRewardHolder inviteRewardHolder = new InviteRewardHolder((ConstraintLayout) view7);
                                inviteRewardHolder.binding = new HeaderTextBinding((ConstraintLayout) view7, textView11, textView12, textView13);
                                return inviteRewardHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view7.getResources().getResourceName(missingId7)));
            case 6:
                View view8 = WindowUtils.inflate(viewGroup, 2131493313, viewGroup, false);
                int missingId8 = 2131297471;
                TextView textView14 = (TextView) ViewFinder.find(2131297471, view8);
                if (textView14 != null) {
                    ChipHolder chipHolder = new ChipHolder((RelativeLayout) view8);
                    // Modes 3 and 6 inflate different layouts but share the LabelBinding shape of
                    // root plus one label found under the same id.
                    chipHolder.binding = new LabelBinding((RelativeLayout) view8, textView14);
                    return chipHolder;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view8.getResources().getResourceName(missingId8)));
            case 7:
                View view9 = WindowUtils.inflate(viewGroup, 2131493323, viewGroup, false);
                int missingId9 = 2131296779;
                NoPaddingTextView noPaddingTextView = (NoPaddingTextView) ViewFinder.find(2131296779, view9);
                if (noPaddingTextView != null) {
                    missingId9 = 2131297144;
                    ImageView imageView2 = (ImageView) ViewFinder.find(2131297144, view9);
                    if (imageView2 != null) {
                        missingId9 = 2131297471;
                        TextView textView15 = (TextView) ViewFinder.find(2131297471, view9);
                        if (textView15 != null) {
                            missingId9 = 2131298368;
                            if (((ConstraintLayout) ViewFinder.find(2131298368, view9)) != null) {
                                missingId9 = 2131298467;
                                NoPaddingTextView noPaddingTextView2 = (NoPaddingTextView) ViewFinder.find(2131298467, view9);
                                if (noPaddingTextView2 != null) {
                                    MediaHolder mediaHolder = new MediaHolder((ConstraintLayout) view9);
                                    // The binding takes the two number views, the action image and
                                    // the name label; the inner ConstraintLayout is only checked
                                    // for presence.
                                    ActivityQuestionDoneBinding activityQuestionDoneBinding = new ActivityQuestionDoneBinding((ConstraintLayout) view9, noPaddingTextView, imageView2, textView15, noPaddingTextView2);
                                    mediaHolder.binding = activityQuestionDoneBinding;
                                    return mediaHolder;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view9.getResources().getResourceName(missingId9)));
            case 8:
                View view10 = WindowUtils.inflate(viewGroup, 2131493333, viewGroup, false);
                int missingId10 = 2131297044;
                // The guideline is required but not stored; the binding keeps the image and two
                // text views.
                if (((Guideline) ViewFinder.find(2131297044, view10)) != null) {
                    missingId10 = 2131297119;
                    ImageView imageView3 = (ImageView) ViewFinder.find(2131297119, view10);
                    if (imageView3 != null) {
                        missingId10 = 2131297471;
                        TextView textView16 = (TextView) ViewFinder.find(2131297471, view10);
                        if (textView16 != null) {
                            missingId10 = 2131297547;
                            TextView textView17 = (TextView) ViewFinder.find(2131297547, view10);
                            if (textView17 != null) {
                                BannerOverlayHolder bannerOverlayHolder = new BannerOverlayHolder((ConstraintLayout) view10);
                                bannerOverlayHolder.binding = new ListItemBinding((ConstraintLayout) view10, imageView3, textView16, textView17);
                                return bannerOverlayHolder;
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view10.getResources().getResourceName(missingId10)));
            default:
                View view11 = WindowUtils.inflate(viewGroup, 2131493361, viewGroup, false);
                // The default layout looks up its content and title views by ids from the library
                // R classes instead of numeric literals, yet the same missing-view check applies.
                int missingId11 = R.id.content;
                TextView textView18 = (TextView) ViewFinder.find(R.id.content, view11);
                if (textView18 != null) {
                    missingId11 = 2131297119;
                    ImageView imageView4 = (ImageView) ViewFinder.find(2131297119, view11);
                    if (imageView4 != null) {
                        missingId11 = io.rong.imlib.R.id.title;
                        TextView textView19 = (TextView) ViewFinder.find(io.rong.imlib.R.id.title, view11);
                        if (textView19 != null) {
                            BannerViewHolder bannerViewHolder = new BannerViewHolder((ConstraintLayout) view11);
                            bannerViewHolder.binding = new InfoRowBinding((ConstraintLayout) view11, textView18, imageView4, textView19);
                            return bannerViewHolder;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view11.getResources().getResourceName(missingId11)));
        }
    }
}
