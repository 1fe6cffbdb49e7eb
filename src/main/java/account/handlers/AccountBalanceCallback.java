/*
 * Fills MyAccountGirlActivity from an API response, or closes it once a submitted request
 * succeeds. The mode passed to the constructor picks the branch in every callback: 0 is the
 * account-info request, any other value is a request whose success shows a toast and finishes the
 * screen. In both modes the loading view is shown in onBefore and dismissed in onAfter.
 */
package account.handlers;

import android.widget.TextView;

import app.api.ApiCallback;
import app.flower.exchange.StringLogUtils;

import cn.fly.tools.utils.k_2;

import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.model.XtomResult;

import java.util.List;

import retrofit2.Call;

import toast.ToastUtil;

//账户信息
public final class AccountBalanceCallback extends ApiCallback {
    /**
     * 0 selects the account-info branches; every other value takes the default branches.
     */
    public final int mode;
    public final MyAccountGirlActivity activity;

    public AccountBalanceCallback(MyAccountGirlActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onBefore() {
        final int i = this.mode;
        final MyAccountGirlActivity myAccountGirlActivity = this.activity;
        // Both branches show the loading view, so the mode changes nothing before the request.
        switch (i) {
            case 0:
                myAccountGirlActivity.binding.progressView.startRotation();
                return;
            default:
                myAccountGirlActivity.binding.progressView.startRotation();
                return;
        }
    }

    @Override
    public final void onAfter() {
        final int i = this.mode;
        final MyAccountGirlActivity myAccountGirlActivity = this.activity;
        // Mirrors onBefore: the loading view is dismissed in either mode.
        switch (i) {
            case 0:
                myAccountGirlActivity.binding.progressView.stopRotation();
                return;
            default:
                myAccountGirlActivity.binding.progressView.stopRotation();
                return;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        final int i = this.mode;
        final MyAccountGirlActivity myAccountGirlActivity = this.activity;
        switch (i) {
            case 0:
                // Expects at least one item in the response list; an empty list throws
                // IndexOutOfBoundsException here. The item is stored on the activity, and the
                // lines below read it back from accountInfo.
                AccountInfo accountInfo = (AccountInfo) list.get(0);
                myAccountGirlActivity.accountInfo = accountInfo;
                ((TextView) myAccountGirlActivity.binding.scoreText).setText(String.valueOf(accountInfo.getMine_balance()));
                // Each balance is shown through String.valueOf. The income balance is written to
                // two views, incomeBalanceText and incomeSummaryText.
                myAccountGirlActivity.binding.rankText.setText(String.valueOf(myAccountGirlActivity.accountInfo.getRecharge_balance()));
                myAccountGirlActivity.binding.streakText.setText(String.valueOf(myAccountGirlActivity.accountInfo.getComplimentary_balance()));
                myAccountGirlActivity.binding.captionText.setText(String.valueOf(myAccountGirlActivity.accountInfo.getExchange_balance()));
                ((TextView) myAccountGirlActivity.binding.totalText).setText(String.valueOf(myAccountGirlActivity.accountInfo.getIncome_balance()));
                ((TextView) myAccountGirlActivity.binding.sideLayout).setText(String.valueOf(myAccountGirlActivity.accountInfo.getIncome_balance()));
                ((TextView) myAccountGirlActivity.binding.panelLayout).setText("可提现 ¥" + myAccountGirlActivity.accountInfo.getWithdrawable_money_desc());
                // The bound layout is shown only when isNull reports both the account and the real
                // name as present. 8, 0 and 4 are View.GONE, VISIBLE and INVISIBLE, so the hint
                // keeps its space while hidden. Otherwise these views keep their current state.
                if (!myAccountGirlActivity.isNull(myAccountGirlActivity.accountInfo.getAlipay_account()) && !myAccountGirlActivity.isNull(myAccountGirlActivity.accountInfo.getAlipay_real_name())) {
                    myAccountGirlActivity.binding.sideAnimation.setVisibility(8);
                    myAccountGirlActivity.binding.levelText.setText(myAccountGirlActivity.accountInfo.getAlipay_real_name());
                    myAccountGirlActivity.binding.levelText.setVisibility(0);
                    myAccountGirlActivity.binding.iconImage.setVisibility(4);
                    myAccountGirlActivity.binding.tagLayout.setVisibility(0);
                }
                // Each withdraw_info entry is followed by a newline, and the text is passed
                // through k_2.f(1, 0, ...) before display. A null or empty list leaves
                // withdrawInfoText unchanged.
                if (!myAccountGirlActivity.isListNull(myAccountGirlActivity.accountInfo.getWithdraw_info())) {
                    String str = "";
                    for (String str2 : myAccountGirlActivity.accountInfo.getWithdraw_info()) {
                        str = StringLogUtils.concatThree(str, str2, "\n");
                    }
                    myAccountGirlActivity.binding.footerText.setText(k_2.f(1, 0, str));
                    return;
                }
                return;
            default:
                // Any non-zero mode treats success as a completed application: a toast confirms it
                // and the activity closes.
                ToastUtil.show("申请成功");
                myAccountGirlActivity.finish();
                return;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        final int i = this.mode;
        final MyAccountGirlActivity myAccountGirlActivity = this.activity;
        // In either mode a failure only writes a warning log and returns false; no view is changed
        // here.
        switch (i) {
            case 0:
                myAccountGirlActivity.log_w("onFailure");
                return false;
            default:
                myAccountGirlActivity.log_w("onFailure");
                return false;
        }
    }
}
