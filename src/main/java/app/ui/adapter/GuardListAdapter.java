/*
 * Shows a ranked guard list: position 0 is a header that puts the first three entries of guards
 * into fixed slots, and each later position shows one entry from the fourth onward.
 * getItemViewType chooses between the header, a single-row layout and an empty placeholder row,
 * which is used when guards holds three or fewer entries. onCreateViewHolder inflates the holder
 * for that type, and onBindViewHolder fills it from guards, guardMe and the display flags. All
 * fields are public and set from outside. guards must be assigned before the list is measured, and
 * showNickname decides between nicknames and masked ids in every row.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.flower.exchange.StringLogUtils;
import app.upload.WindowUtils;
import views.ViewFinder;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.guard.GuardListForGirlActivity;
import com.dx.ttchat.model.GuardForGirl;
import com.dx.ttchat.model.GuardMe;
import com.dx.ttchat.view.NoPaddingTextView;
import face.verify.CallItemHolder;
import android.view.View.OnClickListener;
import ui.binding.MessagePanelBinding;

import java.util.ArrayList;

public final class GuardListAdapter extends androidx.recyclerview.widget.w0_2 {
    /**
     * When true, rows show the nickname and use one Glide call for the avatar; when false, rows
     * show the masked id and use a different Glide call.
     */
    public boolean showNickname;
    public OnClickListener clickListener;
    /**
     * Entries are cast to GuardForGirl. Indices 0 to 2 feed the header slots and index 3 onward
     * feeds the single rows.
     */
    public ArrayList guards;
    /**
     * Optional. When it is null or its avatar is empty, the header shows avatarView and hides
     * iconView instead of loading icon6.
     */
    public GuardMe guardMe;
    /**
     * The value 1 hides three header views and shows dividerView; any other value leaves those
     * views as the layout defines them.
     */
    public int mode;
    public OnClickListener moreClickListener;
    /**
     * Passed as the first argument of every Glide call in this adapter.
     */
    public GuardListForGirlActivity activity;

    /**
     * Keeps the first and last characters with five asterisks between them, so "abcdef" is split
     * into "a", "*****" and "f". A one-character id repeats that character at both ends, and an
     * empty id throws StringIndexOutOfBoundsException.
     */
    public static String maskId(String id) {
        return StringLogUtils.concatThree(id.substring(0, 1), "*****", id.substring(id.length() - 1));
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final void onBindViewHolder(androidx.recyclerview.widget.z1_2 holder, int i) {
        String avatar;
        if (holder instanceof BindingViewHolder) {
            // Position 1 reads index 3 because the header at position 0 already covers indices 0
            // to 2. This holder type only exists when guards has more than three entries.
            GuardForGirl guardForGirl = (GuardForGirl) this.guards.get(i + 2);
            CallItemHolder callItemHolder = ((BindingViewHolder) holder).binding;
            ((TextView) callItemHolder.f).setText(String.valueOf(guardForGirl.getIndex()));
            TextView textView = (TextView) callItemHolder.c;
            ImageView imageView = (ImageView) callItemHolder.b;
            if (this.showNickname) {
                com.bumptech.glide.e_2.z(this.activity, guardForGirl.getAvatar(), imageView);
                textView.setText(guardForGirl.getNickname());
            } else {
                com.bumptech.glide.e_2.w(this.activity, guardForGirl.getAvatar(), 0, imageView);
                textView.setText(maskId(guardForGirl.getId()));
            }
            // Splits the guardian value into a whole part and hundredths by scaling it to an int:
            // "12.5" gives 1250, so i2 is 12 and i3 is 50. Digits past the second decimal are
            // dropped by the int cast, and a non-numeric string throws NumberFormatException.
            int parseFloat = (int) (Float.parseFloat(guardForGirl.getGuardian_value()) * 100.0f);
            int i2 = parseFloat / 100;
            int i3 = parseFloat % 100;
            // Hundredths below 10 are combined with "0". For example, a value of "2" scales to
            // 200, giving i3 = 0, which takes this branch.
            if (i3 < 10) {
                avatar = androidx.activity.result.c_2.p("0", i3);
            } else {
                avatar = String.valueOf(i3);
            }
            ((NoPaddingTextView) callItemHolder.d).setText(androidx.activity.result.c_2.i(i2, "."));
            ((NoPaddingTextView) callItemHolder.e).setText(avatar);
            return;
        }
        if (holder instanceof SimpleViewHolder) {
            MessagePanelBinding messagePanelBinding = ((SimpleViewHolder) holder).binding;
            if (this.mode == 1) {
                messagePanelBinding.constraintRoot2.setVisibility(8);
                messagePanelBinding.contentLayout.setVisibility(8);
                messagePanelBinding.imageView.setVisibility(8);
                messagePanelBinding.dividerView.setVisibility(0);
            }
            messagePanelBinding.titleView.setOnClickListener(this.clickListener);
            GuardMe guardMe = this.guardMe;
            // The header's own-avatar slot icon6 is loaded only when guardMe exists and has a
            // non-empty avatar.
            if (guardMe != null && !TextUtils.isEmpty(guardMe.getAvatar())) {
                if (this.showNickname) {
                    com.bumptech.glide.e_2.y(this.activity, this.guardMe.getAvatar(), 0, messagePanelBinding.icon6);
                } else {
                    com.bumptech.glide.e_2.w(this.activity, this.guardMe.getAvatar(), 0, messagePanelBinding.icon6);
                }
            } else {
                messagePanelBinding.avatarView.setVisibility(0);
                messagePanelBinding.iconView.setVisibility(8);
            }
            // size decides how many of the three ranked slots get real data; the remaining slots
            // get the placeholder label.
            int size = this.guards.size();
            // With no guards, the rank areas are hidden and the method returns before
            // contentLayout gets moreClickListener. So the "more" click is only attached once at
            // least one guard exists.
            if (size == 0) {
                messagePanelBinding.imageView.setVisibility(8);
                messagePanelBinding.constraintRoot.setVisibility(8);
                messagePanelBinding.rightPanel.setVisibility(8);
                return;
            }
            messagePanelBinding.contentLayout.setOnClickListener(this.moreClickListener);
            // Index 0 fills the first ranked slot, using the same whole/hundredths split as the
            // single rows.
            GuardForGirl guardForGirl2 = (GuardForGirl) this.guards.get(0);
            String zero = "0";
            int parseFloat2 = (int) (Float.parseFloat(guardForGirl2.getGuardian_value()) * 100.0f);
            int i4 = parseFloat2 / 100;
            int i5 = parseFloat2 % 100;
            String cents;
            if (i5 >= 10) {
                cents = String.valueOf(i5);
            } else {
                cents = androidx.activity.result.c_2.p(zero, i5);
            }
            messagePanelBinding.nameView.setText(androidx.activity.result.c_2.i(i4, "."));
            messagePanelBinding.timeView.setText(cents);
            if (this.showNickname) {
                messagePanelBinding.label1.setText(guardForGirl2.getNickname());
                com.bumptech.glide.e_2.y(this.activity, guardForGirl2.getAvatar(), 0, messagePanelBinding.icon1);
            } else {
                messagePanelBinding.label1.setText(maskId(guardForGirl2.getId()));
                com.bumptech.glide.e_2.w(this.activity, guardForGirl2.getAvatar(), 0, messagePanelBinding.icon1);
            }
            // With only one guard, slot two's container becomes INVISIBLE, and the slot shows the
            // placeholder label, a fixed image resource and a visible icon3.
            if (size < 2) {
                messagePanelBinding.container.setVisibility(4);
                messagePanelBinding.label2.setText("虚位以待");
                messagePanelBinding.icon2.setImageResource(2131231067);
                messagePanelBinding.icon3.setVisibility(0);
            } else {
                messagePanelBinding.container.setVisibility(0);
                messagePanelBinding.icon3.setVisibility(4);
                GuardForGirl guardForGirl3 = (GuardForGirl) this.guards.get(1);
                int parseFloat3 = (int) (Float.parseFloat(guardForGirl3.getGuardian_value()) * 100.0f);
                int i6 = parseFloat3 / 100;
                int i7 = parseFloat3 % 100;
                String cents2;
                if (i7 < 10) {
                    cents2 = androidx.activity.result.c_2.p("0", i7);
                } else {
                    cents2 = String.valueOf(i7);
                }
                messagePanelBinding.contentView.setText(androidx.activity.result.c_2.i(i6, "."));
                messagePanelBinding.subtitleView.setText(cents2);
                if (this.showNickname) {
                    messagePanelBinding.label2.setText(guardForGirl3.getNickname());
                    com.bumptech.glide.e_2.y(this.activity, guardForGirl3.getAvatar(), 0, messagePanelBinding.icon2);
                } else {
                    messagePanelBinding.label2.setText(maskId(guardForGirl3.getId()));
                    com.bumptech.glide.e_2.w(this.activity, guardForGirl3.getAvatar(), 0, messagePanelBinding.icon2);
                }
            }
            // Slot three follows the same rule. Returning here avoids reading index 2, which does
            // not exist when size is below 3.
            if (size < 3) {
                messagePanelBinding.bottomBar.setVisibility(4);
                messagePanelBinding.label3.setText("虚位以待");
                messagePanelBinding.icon4.setImageResource(2131231067);
                messagePanelBinding.icon5.setVisibility(0);
                return;
            }
            messagePanelBinding.bottomBar.setVisibility(0);
            messagePanelBinding.icon5.setVisibility(4);
            GuardForGirl guardForGirl4 = (GuardForGirl) this.guards.get(2);
            int parseFloat4 = (int) (Float.parseFloat(guardForGirl4.getGuardian_value()) * 100.0f);
            int i8 = parseFloat4 / 100;
            int i9 = parseFloat4 % 100;
            String cents3;
            if (i9 < 10) {
                cents3 = androidx.activity.result.c_2.p("0", i9);
            } else {
                cents3 = String.valueOf(i9);
            }
            messagePanelBinding.badgeView.setText(androidx.activity.result.c_2.i(i8, "."));
            messagePanelBinding.countView.setText(cents3);
            if (this.showNickname) {
                messagePanelBinding.label3.setText(guardForGirl4.getNickname());
                com.bumptech.glide.e_2.y(this.activity, guardForGirl4.getAvatar(), 0, messagePanelBinding.icon4);
                return;
            } else {
                messagePanelBinding.label3.setText(maskId(guardForGirl4.getId()));
                com.bumptech.glide.e_2.w(this.activity, guardForGirl4.getAvatar(), 0, messagePanelBinding.icon4);
                return;
            }
        }
        // Placeholder rows need no data; their content comes from the layout alone.
        if (holder instanceof EmptyHolder) {
        }
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final androidx.recyclerview.widget.z1_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types come from getItemViewType: 0 is the header, 1 a single row and 2 the empty
        // placeholder. Any other value returns null.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                View view = WindowUtils.inflate(viewGroup, R.layout.item_guard_list, viewGroup, false);
                // missingId always holds the id of the lookup in progress, so the exception names
                // the first required child that is absent. The found views are checked but not
                // kept.
                int missingId = 2131296888;
                if (((ImageView) ViewFinder.findChildViewById(2131296888, view)) != null) {
                    missingId = 2131296889;
                    if (((TextView) ViewFinder.findChildViewById(2131296889, view)) != null) {
                        return new EmptyHolder((ConstraintLayout) view);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            CallItemHolder inflate3 = CallItemHolder.inflate3(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            BindingViewHolder bindingViewHolder = new BindingViewHolder((ConstraintLayout) inflate3.a);
            bindingViewHolder.binding = inflate3;
            return bindingViewHolder;
        }
        // The header holder keeps the whole MessagePanelBinding so onBindViewHolder can reach its
        // many named views directly.
        MessagePanelBinding bind = MessagePanelBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131493286, viewGroup, false));
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder(bind.rootView);
        simpleViewHolder.binding = bind;
        return simpleViewHolder;
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final int getItemCount() {
        // With three or fewer guards, the list is the header plus one placeholder row. With n
        // guards above three, it is the header plus n-3 single rows, giving n-2 items. For 5
        // guards that is 3 items, and positions 1 and 2 read indices 3 and 4.
        ArrayList arrayList = this.guards;
        if (arrayList != null && arrayList.size() <= 3) {
            return 2;
        }
        return this.guards.size() - 2;
    }

    @Override // androidx.recyclerview.widget.w0_2
    public final int getItemViewType(int i) {
        // Must agree with getItemCount: in the short case, position 1 is the only non-header
        // position and it is always the placeholder.
        if (i == 0) {
            return 0;
        }
        if (this.guards.size() <= 3) {
            return 2;
        }
        return 1;
    }
}
