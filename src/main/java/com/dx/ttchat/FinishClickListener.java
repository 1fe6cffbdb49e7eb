/*
 * Serves many screens with one close-button click listener. The kind number given at construction
 * picks the screen type the stored target is cast to and what happens on click. Most kinds just
 * finish that activity. One kind runs the screen's own back handling, one reacts to a single
 * button inside the call screen, three pass the click and view to the screen's static
 * onViewClicked, and one dismisses a dialog held inside a MultiTargetHandler. Kind and target must
 * be paired correctly, because a mismatch only shows up as a ClassCastException when the click
 * arrives.
 */
package com.dx.ttchat;

import android.app.Dialog;
import android.view.View;

import com.dx.ttchat.activity.AlbumActivity;
import com.dx.ttchat.activity.BlurImgActivity;
import com.dx.ttchat.activity.BlurInfoActivity;
import com.dx.ttchat.activity.msg.FriendsActivity;
import com.dx.ttchat.activity.msg.InteractActivity;
import com.dx.ttchat.activity.msg.LikeMeUsersActivity;
import com.dx.ttchat.activity.msg.MyLikeUsersActivity;
import com.dx.ttchat.activity.msg.QinmiUserActivity;
import com.dx.ttchat.activity.msg.RecentVisitorActivity;
import com.dx.ttchat.activity.msg.SystemMsgActivity;
import com.dx.ttchat.activity.setting.AboutActivity;
import com.dx.ttchat.activity.setting.AccountSecActivity;
import com.dx.ttchat.activity.setting.BlackListActivity;
import com.dx.ttchat.activity.setting.CallSettingActivity;
import com.dx.ttchat.activity.setting.CallSwitchSettingActivity;
import com.dx.ttchat.activity.setting.ChangePhoneActivity;
import com.dx.ttchat.activity.setting.ChangePhoneActivity1;
import com.dx.ttchat.activity.setting.ChangePhoneActivity2;
import com.dx.ttchat.activity.setting.HelpActivity;
import com.dx.ttchat.activity.setting.MsgSettingActivity;
import com.dx.ttchat.activity.setting.PermissionsActivity;
import com.dx.ttchat.activity.setting.PermissionsExplainActivity;
import com.dx.ttchat.activity.setting.PrivacySettingActivity;
import com.dx.ttchat.activity.setting.VoiceSignatureActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.rong.activity.SearchChatActivity;
import com.dx.ttchat.rong.activity.SearchDetailActivity;
import com.dx.ttchat.rong.weight.MyExtension;
import com.dx.ttchat.util.MultiTargetHandler;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Fixed selector for the switch in onClick; kinds 0 to 28 have their own cases, and any other
     * value, negatives included, falls to the default.
     */
    public final int kind;
    /**
     * Cast on every click to the type the kind expects, so it must be that type or a subclass of
     * it.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public FinishClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            // Kind 0 accepts any BaseActivity, so screens without a dedicated kind can still use
            // it.
            case 0:
                ((BaseActivity) this.target).finish();
                return;
            case 1:
                int i = FriendsActivity.defaultIndex;
                ((FriendsActivity) this.target).finish();
                return;
            case 2:
                int i2 = InteractActivity.defaultIndex;
                ((InteractActivity) this.target).finish();
                return;
            case 3:
                int i3 = LikeMeUsersActivity.defaultIndex;
                ((LikeMeUsersActivity) this.target).finish();
                return;
            case 4:
                int i4 = MyLikeUsersActivity.defaultIndex;
                ((MyLikeUsersActivity) this.target).finish();
                return;
            case 5:
                int i5 = QinmiUserActivity.defaultIndex;
                ((QinmiUserActivity) this.target).finish();
                return;
            case 6:
                int i6 = RecentVisitorActivity.INITIAL_TYPE;
                ((RecentVisitorActivity) this.target).finish();
                return;
            case 7:
                int i7 = SystemMsgActivity.INITIAL_TYPE;
                ((SystemMsgActivity) this.target).finish();
                return;
            case 8:
                int i8 = AboutActivity.NO_FLAG;
                ((AboutActivity) this.target).finish();
                return;
            case 9:
                int i9 = AccountSecActivity.NO_FLAG;
                ((AccountSecActivity) this.target).finish();
                return;
            case 10:
                int i10 = BlackListActivity.NO_FLAG;
                ((BlackListActivity) this.target).finish();
                return;
            // Kind 11 does not call finish directly; it calls the settings screen's onKeyBack, so
            // closing takes the same route as the back key.
            case 11:
                int i11 = CallSettingActivity.NO_FLAG;
                ((CallSettingActivity) this.target).onKeyBack();
                return;
            case 12:
                int i12 = CallSwitchSettingActivity.NO_FLAG;
                ((CallSwitchSettingActivity) this.target).finish();
                return;
            case 13:
                int i13 = ChangePhoneActivity.NO_FLAG;
                ((ChangePhoneActivity) this.target).finish();
                return;
            case 14:
                int i14 = ChangePhoneActivity1.INITIAL_VALUE;
                ((ChangePhoneActivity1) this.target).finish();
                return;
            case 15:
                int i15 = ChangePhoneActivity2.INITIAL_VALUE;
                ((ChangePhoneActivity2) this.target).finish();
                return;
            case 16:
                int i16 = HelpActivity.INITIAL_VALUE;
                ((HelpActivity) this.target).finish();
                return;
            case 17:
                int i17 = MsgSettingActivity.DEFAULT_FLAG;
                ((MsgSettingActivity) this.target).finish();
                return;
            case 18:
                int i18 = PermissionsActivity.DEFAULT_FLAG;
                ((PermissionsActivity) this.target).finish();
                return;
            case 19:
                int i19 = PermissionsExplainActivity.DEFAULT_FLAG;
                ((PermissionsExplainActivity) this.target).finish();
                return;
            case 20:
                int i20 = PrivacySettingActivity.DEFAULT_FLAG;
                ((PrivacySettingActivity) this.target).finish();
                return;
            case 21:
                ((VoiceSignatureActivity) this.target).finish();
                return;
            // Kind 22 is not a close button: it acts only when the clicked view has the matched
            // id, so one listener can sit on several views.
            case 22:
                CallMainActivity activity = (CallMainActivity) this.target;
                // Requires a live giftPlayer, which is dismissed before the recharge dialog opens
                // so the two do not overlap. A null giftPlayer or any other view id makes the
                // click do nothing.
                if (v.getId() == 2131296656 && activity.giftDialog != null) {
                    activity.giftDialog.dismiss();
                    activity.showRechargeDialog();
                    return;
                }
                return;
            // Kinds 23 to 25 hand both the screen and the clicked view to a static handler, which
            // decides from the view what to do.
            case 23:
                SearchChatActivity.onViewClicked((SearchChatActivity) this.target, v);
                return;
            case 24:
                SearchDetailActivity.onViewClicked((SearchDetailActivity) this.target, v);
                return;
            case 25:
                MyExtension.onViewClicked((MyExtension) this.target, v);
                return;
            // Kind 26 expects a MultiTargetHandler whose target field already holds a Dialog; it
            // dismisses that dialog rather than finishing an activity.
            case 26:
                ((Dialog) ((MultiTargetHandler) this.target).target).dismiss();
                return;
            case 27:
                int i23 = AlbumActivity.DEFAULT_FLAG;
                ((AlbumActivity) this.target).finish();
                return;
            case 28:
                int i24 = BlurImgActivity.DEFAULT_FLAG;
                ((BlurImgActivity) this.target).finish();
                return;
            // Every unlisted kind, for example 29 or -1, assumes a BlurInfoActivity target and
            // finishes it.
            default:
                int i25 = BlurInfoActivity.DEFAULT_FLAG;
                ((BlurInfoActivity) this.target).finish();
                return;
        }
    }
}
