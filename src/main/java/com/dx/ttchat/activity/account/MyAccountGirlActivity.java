/*
 * Shows the earnings account and handles withdrawals. onCreate inflates and checks the layout,
 * builds a ListPageBinding, tags each click listener with an action number, registers
 * withdrawLauncher, watches the amount field, and requests account info with
 * AccountBalanceCallback tag 0. submitWithdraw then checks, in order, the bound payment account,
 * the typed amount, the withdrawable balance, the minimum and the user's real-name status. It
 * stops at the first failure with a toast or dialog, and only then sends the withdraw request with
 * tag 1. accountInfo and binding are the state it relies on.
 */
package com.dx.ttchat.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;

import app.api.ApiClient;

import ui.binding.ListPageBinding;

import app.callback.CallbackDispatcher;

import app.ui.click.CommonDialog;

import account.handlers.AccountBalanceCallback;
import account.handlers.MyAccountGirlClickListener;

import toast.ToastUtil;

import views.ViewFinder;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.view.ProgressView;

import retrofit2.Call;

public class MyAccountGirlActivity extends BaseActivity {
    /**
     * Read by submitWithdraw for the payment account, its real name, the withdrawable amount and
     * the minimum; it must be set before a withdrawal is attempted, or the first access throws.
     */
    public AccountInfo accountInfo;

    /**
     * Static and taking the activity explicitly, so callers outside the class pass the instance
     * in.
     */
    public static void submitWithdraw(MyAccountGirlActivity activity) {
        // Both the payment account and its real name must be present before anything else is
        // checked.
        if (activity.isNull(activity.accountInfo.getAlipay_account()) || activity.isNull(activity.accountInfo.getAlipay_real_name())) {
            ToastUtil.show("请先绑定支付宝账号");
            return;
        }
        // The isNull check below catches an empty entry before any parsing.
        String text = ((EditText) activity.binding.footerView).getEditableText().toString();
        if (activity.isNull(text)) {
            ToastUtil.show("请输入提现金额");
            return;
        } else {
            // Text that is not a plain int, for example "12.5" or a number beyond int range,
            // stops here with a toast and no request is sent.
            int value = DEFAULT_VALUE;
            try {
                value = Integer.parseInt(text);
            } catch (NumberFormatException ignored) {
                ToastUtil.show("请输入提现金额");
                return;
            }
            try {
                // 可提现金额(元)
                float moneyFloatValue = Float.parseFloat(activity.accountInfo.getWithdrawable_money_desc());
                if (value > moneyFloatValue) {
                    ToastUtil.show("可提现金额不足");
                    return;
                } else if (moneyFloatValue < activity.accountInfo.getMin_withdraw_amount()) {
                    ToastUtil.show("满" + activity.accountInfo.getMin_withdraw_amount() + "元才可提现");
                    return;
                }
            } catch (Exception e) {
            }
            // A zero real-name flag shows the confirmation dialog with realNameListener attached,
            // and no request is sent.
            if (activity.getApplicationContext().getMyInfo().getAuth_real_name() == 0) {
                new CommonDialog(activity.mContext, "温馨提示", "为了保障资金安全，需要先完成实名认证后才能进行提现操作。", "取消", "去认证", 0xFF8A8A8A, 0xFFFF4C4C, activity.realNameListener).show();
                return;
            } else {
                // The amount goes out as the parsed int turned back into text, so "0100" is sent
                // as "100". Tag 1 separates this response from the tag-0 account load in onCreate.
                Call accountBalanceCall = (Call) ApiClient.getInstance().getService().withdraw(String.valueOf(value), activity.accountInfo.getAlipay_account(), activity.accountInfo.getAlipay_real_name());
                activity.getDataFromServer(accountBalanceCall, new AccountBalanceCallback(activity, 1));
            }
        }
    }

    public ListPageBinding binding;

    // 查找布局中必需的视图，缺少时抛出异常
    private static View requireView(View root, int id) {
        // Looks the id up under root; a missing view fails at once with a NullPointerException
        // naming the resource entry.
        View child = ViewFinder.findChildViewById(id, root);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView installs it below.
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_my_account_girl, null, false);
        TextView allText = (TextView) requireView(root, 2131296352);
        View accountView = requireView(root, 2131296376);
        TextView accountText = (TextView) requireView(root, 2131296377);
        TextView balanceText = (TextView) requireView(root, 2131296490);
        TextView descText = (TextView) requireView(root, 2131296653);
        TextView detailText = (TextView) requireView(root, 2131296657);
        LinearLayout detailLayout = (LinearLayout) requireView(root, 2131296658);
        Button confirmButton = (Button) requireView(root, 2131296743);
        View editDivider = requireView(root, 2131296861);
        EditText amountEdit = (EditText) requireView(root, 2131296862);
        TextView incomeText = (TextView) requireView(root, 2131296915);
        TextView limitText = (TextView) requireView(root, 2131297007);
        TextView minText = (TextView) requireView(root, 2131297078);
        TextView moneyText = (TextView) requireView(root, 2131297153);
        TextView goldLabelText = (TextView) requireView(root, 2131297155);
        TextView goldText = (TextView) requireView(root, 2131297156);
        // Discarded results only assert that these views exist in the layout.
        requireView(root, 2131297372);
        TextView infoText = (TextView) requireView(root, 2131297382);
        ProgressView progressView = (ProgressView) requireView(root, 2131297725);
        View spaceView = requireView(root, 2131298177);
        requireView(root, 2131298244);
        requireView(root, 2131298254);
        requireView(root, 2131298256);
        ImageView tipImage = (ImageView) requireView(root, 2131298258);
        requireView(root, 2131298259);
        ImageView titleBack = (ImageView) requireView(root, R.id.title_back);
        requireView(root, 2131298317);
        TextView titleText = (TextView) requireView(root, 2131298320);
        TextView withdrawText = (TextView) requireView(root, 2131298619);
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ListPageBinding(rootLayout, allText, accountView, accountText, balanceText, descText,
                detailText, detailLayout, confirmButton, editDivider, amountEdit, incomeText, limitText,
                minText, moneyText, goldLabelText, goldText, infoText, progressView, spaceView, tipImage,
                titleBack, titleText, withdrawText);
        setContentView(rootLayout);
        setStatusBarHeight(binding.bottomView);

        // The listeners share one class and are told apart only by their tags, 0 to 4.
        binding.avatarImage.setOnClickListener(new MyAccountGirlClickListener(this, 0));

        ((TextView) binding.leftImage).setText("我的账户");

        ((TextView) binding.rightImage).setOnClickListener(new MyAccountGirlClickListener(this, 1));

        ((Button) binding.bottomLayout).setOnClickListener(new MyAccountGirlClickListener(this, 2));

        binding.headerView.setOnClickListener(new MyAccountGirlClickListener(this, 3));

        binding.nameText.setOnClickListener(new MyAccountGirlClickListener(this, 4));

        // registerForActivityResult must be called before the activity is started, which is why
        // the launcher is registered here rather than when a withdrawal begins.
        withdrawLauncher = registerForActivityResult(new r0_2(2), new androidx.core.view.inputmethod.a_2(this, 12));
        ((EditText) binding.footerView).addTextChangedListener(new com.google.android.material.textfield.a_2(this, 5));

        // The account load comes last, after every listener and the binding are in place.
        getDataFromServer((Call) ApiClient.getInstance().getService().getAccountInfo(""),
                new AccountBalanceCallback(this, 0));
    }

    public ActivityResultLauncher withdrawLauncher;

    @Override
    public final void setStatusBar() {

        // 1. 设置状态栏为透明
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);

        // 2. 设置状态栏图标和文字颜色
        int uiOptions = setStatusBarDarkFont(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                true);

        // Transparent status bar with stable, fullscreen layout; the flags returned by
        // setStatusBarDarkFont are applied in one call.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * Passed to the real-name dialog in submitWithdraw; built with the activity, so it exists
     * before any withdrawal.
     */
    public final CallbackDispatcher realNameListener = new CallbackDispatcher(this, 17);

    public static final int DEFAULT_VALUE = 0;

    /**
     * This and the next three accessors all return the same mContext.
     */
    public static Activity getParentActivity1(MyAccountGirlActivity activity) {
        return  activity.mContext;
    }

    public static Activity getOwnerActivity1(MyAccountGirlActivity activity) {
        return  activity.mContext;
    }

    public static Activity getHostActivity(MyAccountGirlActivity context) {
        return  context.mContext;
    }

    public static Activity getRootActivity(MyAccountGirlActivity dialog) {
        return  dialog.mContext;
    }
}
