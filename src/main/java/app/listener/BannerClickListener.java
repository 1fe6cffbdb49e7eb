/*
 * Shared click listener that stores its target as a plain Object and casts it according to mode.
 * The mode and the target's class must therefore match at construction, or the click throws
 * ClassCastException. Modes 0 through 28 each cast the target to one specific activity and finish
 * it. The default mode treats the target as a MineFragment and the clicked view's tag as a Banner.
 * It then opens either the banner's web address or an in-app page chosen by the banner's numeric
 * page code.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.callback.CallbackDispatcher;
import app.ui3.MineFragment;

import com.dx.ttchat.activity.BlurVideoActivity;
import com.dx.ttchat.activity.CharmScoreActivity;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.LoginMobileActivity;
import com.dx.ttchat.activity.MyGiftActivity;
import com.dx.ttchat.activity.MyGiftDetailActivity;
import com.dx.ttchat.activity.MyLevelActivity;
import com.dx.ttchat.activity.TaGiftActivity;
import com.dx.ttchat.activity.TrendsDetailActivity;
import com.dx.ttchat.activity.VideoPlayerActivity;
import com.dx.ttchat.activity.VipActivity;
import com.dx.ttchat.activity.account.AccountDetailActivity;
import com.dx.ttchat.activity.account.MyAccountActivity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.account.MyCardActivity;
import com.dx.ttchat.activity.account.MyDaojuActivity;
import com.dx.ttchat.activity.account.MyDataActivity;
import com.dx.ttchat.activity.account.WithdrawalActivity;
import com.dx.ttchat.activity.auth.RealAuthInputActivity;
import com.dx.ttchat.activity.goldicon.ChargeGoldActivity;
import com.dx.ttchat.activity.goldicon.GoldIconRecordActivity;
import com.dx.ttchat.activity.guard.GuardBoyListActivity;
import com.dx.ttchat.activity.guard.GuardCharmActivity;
import com.dx.ttchat.activity.guard.GuardForBoyActivity;
import com.dx.ttchat.activity.guard.GuardForGirlActivity;
import com.dx.ttchat.activity.guard.GuardListForGirlActivity;
import com.dx.ttchat.activity.invite.InviteDetailActivity;
import com.dx.ttchat.activity.invite.InviteRankActivity;
import com.dx.ttchat.activity.invite.InviteShareActivity;
import com.dx.ttchat.activity.invite.InviteShareWebActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawListActivity;
import com.dx.ttchat.activity.invite.MyInviteActivity;
import com.dx.ttchat.activity.test.Test2Activity;
import com.dx.ttchat.activity.young.YoungShowActivity;
import com.dx.ttchat.model.Banner;

/**
 * Modes 0-28 finish the given activity; any other mode opens the target of the clicked
 * Banner of a MineFragment.
 */
public final class BannerClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Typed as Object because one class serves many screens; only mode tells which class the
     * target really is.
     */
    public final Object target;

    /**
     * No check ties mode to the target's type here, so a mismatch shows up only on the first
     * click.
     */
    public BannerClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        Object o = this.target;
        // Case numbers map one-to-one to activity classes. Pointing a number at another screen
        // means changing both the cast and the class passed in at construction.
        switch (this.mode) {
            case 0: {
                int defaultValue = BlurVideoActivity.defaultValue;
                ((BlurVideoActivity) o).finish();
                break;
            }
            case 1: {
                int defaultValue = CharmScoreActivity.defaultValue;
                ((CharmScoreActivity) o).finish();
                break;
            }
            case 2: {
                int defaultFlag = LoginMobileActivity.DEFAULT_FLAG;
                ((LoginMobileActivity) o).finish();
                break;
            }
            case 3: {
                int defaultType = MyGiftActivity.DEFAULT_TYPE;
                ((MyGiftActivity) o).finish();
                break;
            }
            case 4: {
                int zeroValue = MyGiftDetailActivity.ZERO_VALUE;
                ((MyGiftDetailActivity) o).finish();
                break;
            }
            case 5: {
                ((MyLevelActivity) o).finish();
                break;
            }
            case 6: {
                int placeholderZero = TaGiftActivity.PLACEHOLDER_ZERO;
                ((TaGiftActivity) o).finish();
                break;
            }
            case 7: {
                ((VideoPlayerActivity) o).finish();
                break;
            }
            case 8: {
                int defaultTab = AccountDetailActivity.defaultTab;
                ((AccountDetailActivity) o).finish();
                break;
            }
            case 9: {
                ((MyCardActivity) o).finish();
                break;
            }
            case 10: {
                ((MyDaojuActivity) o).finish();
                break;
            }
            case 11: {
                ((MyDataActivity) o).finish();
                break;
            }
            case 12: {
                ((WithdrawalActivity) o).finish();
                break;
            }
            case 13: {
                int defaultType = RealAuthInputActivity.DEFAULT_TYPE;
                ((RealAuthInputActivity) o).finish();
                break;
            }
            case 14: {
                int defaultId = ChargeGoldActivity.CLASS_INIT;
                ((ChargeGoldActivity) o).finish();
                break;
            }
            case 15: {
                int defaultId = GoldIconRecordActivity.CLASS_INIT;
                ((GoldIconRecordActivity) o).finish();
                break;
            }
            case 16: {
                int defaultIndex = GuardBoyListActivity.defaultIndex;
                ((GuardBoyListActivity) o).finish();
                break;
            }
            case 17: {
                int defaultIndex = GuardCharmActivity.defaultIndex;
                ((GuardCharmActivity) o).finish();
                break;
            }
            case 18: {
                int defaultIndex = GuardForBoyActivity.defaultIndex;
                ((GuardForBoyActivity) o).finish();
                break;
            }
            case 19: {
                int defaultIndex = GuardForGirlActivity.defaultIndex;
                ((GuardForGirlActivity) o).finish();
                break;
            }
            case 20: {
                int defaultType = GuardListForGirlActivity.DEFAULT_TYPE;
                ((GuardListForGirlActivity) o).finish();
                break;
            }
            case 21: {
                ((InviteDetailActivity) o).finish();
                break;
            }
            case 22: {
                ((InviteRankActivity) o).finish();
                break;
            }
            case 23: {
                int placeholder = InviteShareActivity.DEFAULT_MODE;
                ((InviteShareActivity) o).finish();
                break;
            }
            case 24: {
                int placeholder = InviteWithDrawActivity.DEFAULT_MODE;
                ((InviteWithDrawActivity) o).finish();
                break;
            }
            case 25: {
                int placeholder = InviteWithDrawListActivity.DEFAULT_MODE;
                ((InviteWithDrawListActivity) o).finish();
                break;
            }
            case 26: {
                ((MyInviteActivity) o).finish();
                break;
            }
            case 27: {
                int zeroValue = Test2Activity.ZERO_VALUE;
                ((Test2Activity) o).finish();
                break;
            }
            case 28: {
                ((YoungShowActivity) o).finish();
                break;
            }
            default: {
                // The clicked view must carry a Banner as its tag. A view without one yields null,
                // and the getter calls below throw NullPointerException.
                MineFragment act = (MineFragment) o;
                Banner banner = (Banner) v.getTag();
                // All three banner fields are read up front, although each branch uses only some
                // of them.
                int target_page = banner.getTarget_page();
                String target_id = banner.getTarget_id();
                String target_url = banner.getTarget_url();

                // A non-empty target_url takes priority: the page code and id are ignored, and
                // CommonWebActivity opens the address from its url extra. Example: a banner with a
                // url and target_page 5 opens the web page, not MyLevelActivity.
                if (act.isStringEmpty(target_url) == false) {
                    Intent intent = new Intent(act.getContext(), CommonWebActivity.class);
                    intent.putExtra("url", target_url);
                    act.startActivity(intent);
                } else {
                    // Dispatch on the numeric page code. Codes outside 1 to 11, including 0, match
                    // no case, so such a click does nothing.
                    switch (target_page) {
                        case 1:
                            act.startActivity(new Intent(act.getContext(), RealAuthInputActivity.class));
                            break;
                        case 2:
                            act.startActivity(new Intent(act.getContext(), EditInfoActivity.class));
                            break;
                        case 3:
                            // Gender 1 opens MyAccountActivity and any other value opens
                            // MyAccountGirlActivity. Unlike the other codes, these Intents are
                            // built from getActivity() rather than getContext().
                            if (act.getCurrentUser().getGender() == 1) {
                                act.startActivity(new Intent(act.getActivity(), MyAccountActivity.class));
                            } else {
                                act.startActivity(new Intent(act.getActivity(), MyAccountGirlActivity.class));
                            }
                            break;
                        case 4:
                            act.startActivity(new Intent(act.getContext(), MyCardActivity.class));
                            break;
                        case 5:
                            act.startActivity(new Intent(act.getContext(), MyLevelActivity.class));
                            break;
                        case 6:
                            // Codes 6, 7 and 10 start no activity. They post an event whose
                            // payload equals its key and leave the navigation to whatever
                            // subscribes to that key.
                            CallbackDispatcher.getInstance().postToSubjects("event_goto_mine", "event_goto_mine");
                            break;
                        case 7:
                            CallbackDispatcher.getInstance().postToSubjects("event_goto_msg", "event_goto_msg");
                            break;
                        case 8: {
                            Intent intent = new Intent(act.getContext(), VipActivity.class);
                            // Codes 8 and 9 start the activity through the fragment's context
                            // rather than through the fragment itself.
                            act.getContext().startActivity(intent);
                            break;
                        }
                        case 9: {
                            Intent intent = new Intent(act.getContext(), TrendsDetailActivity.class);
                            // Only code 9 uses target_id, passed as the id extra of
                            // TrendsDetailActivity; every other code ignores it.
                            intent.putExtra("id", target_id);
                            act.getContext().startActivity(intent);
                            break;
                        }
                        case 10:
                            CallbackDispatcher.getInstance().postToSubjects("event_to_firstpage", "event_to_firstpage");
                            break;
                        case 11:
                            // Code 11 uses the activity's own static start helper instead of
                            // building an Intent here.
                            InviteShareWebActivity.start(act.getContext());
                            break;
                    }
                }
                break;
            }
        }
    }
}
