/*
 * Shows the user's coin balance and recharge screen. onCreate inflates the layout, checks that
 * every required child view is present, and wraps the views in a ChatLayoutBinding. It then wires
 * click listeners that each carry an action tag, sizes the header from the screen width, and fires
 * the account-info and wallet requests through getDataFromServer with MyAccountCallback instances
 * tagged 0 and 1. A Handler and the pendingRunnable field live as long as the activity, and
 * onDestroy releases the payment task, stops the uploader and removes that runnable before calling
 * the superclass. The static accessors all hand out the activity's mContext.
 */
package com.dx.ttchat.activity.account;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ChargeAdapter;

import app.api.ApiClient;

import ui.binding.ChatLayoutBinding;

import account.handlers.GridSpanSizeLookup;
import account.handlers.MyAccountCallback;
import account.handlers.MyAccountClickListener;

import app.ui2.MultiTypeHolder;

import app.listener.UiTaskRunnable;

import app.pay.PayTask2;

import app.upload.OssUploader;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.AccountInfo;
import com.dx.ttchat.model.ChargeGold;
import com.dx.ttchat.util.DensityUtil;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import io.rong.imkit.R;

import retrofit2.Call;

public class MyAccountActivity extends BaseActivity{

    public int mode=0;
    public static final int DEFAULT_VALUE = 0;
    public ChatLayoutBinding binding;
    public ChargeGold chargeGold;

    /**
     * Read in onCreate from MMKV under "pack_end_time_" plus the current user id; decodeLong
     * yields 0 when nothing was stored under that key.
     */
    public long packEndTime;
    public boolean loading = false;
    public boolean refreshing = false;
    public boolean visible = false;
    public int retryCount = 0;
    public boolean verified = false;
    public String token = null;
    public OssUploader tracker;
    public PayTask2 releasable;
    public AccountInfo accountInfo;
    public ChargeAdapter helper;
    /**
     * Assigned in onCreate; onDestroy uses it to drop pendingRunnable.
     */
    public Handler handler;

    public final void loadAccountInfo() {
        // The tag 0 here and 1 in loadWalletInfo is the only difference between the two callbacks,
        // which share one class.
        Call accountInfoCall = (Call) ApiClient.getInstance().getService().getAccountInfo("");
        getDataFromServer(accountInfoCall, new MyAccountCallback(this, 0));
    }

    public final void loadWalletInfo() {
        Call chargeGoldCall = (Call) ApiClient.getInstance().getService().getWalletInfo("");
        getDataFromServer(chargeGoldCall, new MyAccountCallback(this, 1));
    }

    // 查找布局中必需的视图，缺少时抛出异常
    private static View requireView(View root, int id) {
        // Looks the id up under root; a missing view fails at once with a NullPointerException
        // naming the resource entry, instead of surfacing later as a null dereference.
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
        // Inflated with no parent and not attached, so the root stands alone until setContentView
        // installs it below.
        View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_my_account, null, false);
        RelativeLayout accountLayout = (RelativeLayout) requireView(root, 2131296376);
        ImageView accountImage = (ImageView) requireView(root, 2131296379);
        // Calls whose result is discarded only assert that the layout contains those views; the
        // binding is built from the others.
        requireView(root, 2131296542);
        Button confirmButton = (Button) requireView(root, 2131296743);
        requireView(root, R.id.content_layout);
        TextView contentText = (TextView) requireView(root, 2131296769);
        View dividerView = requireView(root, 2131297064);
        TextView goldText = (TextView) requireView(root, 2131297156);
        TextView infoText = (TextView) requireView(root, 2131297382);
        ProgressView progressView = (ProgressView) requireView(root, 2131297725);
        RecyclerView recyclerView = (RecyclerView) requireView(root, 2131297943);
        requireView(root, 2131298038);
        View spaceView = requireView(root, 2131298177);
        View tabView = requireView(root, 2131298245);
        requireView(root, 2131298248);
        requireView(root, 2131298260);
        requireView(root, 2131298262);
        ImageView titleBack = (ImageView) requireView(root, com.dtf.face.verify.R.id.title_back);
        requireView(root, 2131298317);
        TextView titleText = (TextView) requireView(root, 2131298320);
        requireView(root, 2131298357);
        RelativeLayout payLayout = (RelativeLayout) requireView(root, 2131298470);
        ImageView payImage = (ImageView) requireView(root, 2131298471);
        RelativeLayout extraPayLayout = (RelativeLayout) requireView(root, 2131298602);
        ImageView extraPayImage = (ImageView) requireView(root, 2131298610);
        TextView tipText = (TextView) requireView(root, 2131298641);
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException before anything is shown.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ChatLayoutBinding(rootLayout, accountLayout, accountImage, confirmButton, contentText,
                dividerView, goldText, infoText, progressView, recyclerView, spaceView, tabView, titleBack,
                titleText, payLayout, payImage, extraPayLayout, extraPayImage, tipText);
        setContentView(rootLayout);
        setStatusBarHeight(binding.noneRadio);
        setFloatCarVisiable(false);

        // 使用binding访问视图
        ((ImageView) binding.frameContainer).setOnClickListener(new MyAccountClickListener(this, 2));

        // 设置其他视图
        ((TextView) binding.shareButton).setText("我的糖豆");

        ((TextView) binding.maleRadio).setOnClickListener(new MyAccountClickListener(this, 3));
        ((RelativeLayout) binding.appBar).setOnClickListener(new MyAccountClickListener(this, 4));
        ((RelativeLayout) binding.bottomPanel).setOnClickListener(new MyAccountClickListener(this, 5));
        ((RelativeLayout) binding.sidePanel).setOnClickListener(new MyAccountClickListener(this, 6));
        ((Button) binding.contentView).setOnClickListener(new MyAccountClickListener(this, 7));
        ((TextView) binding.titleView).setOnClickListener(new MyAccountClickListener(this, 8));
        ((RelativeLayout) binding.sidePanel).setVisibility(View.GONE);
        // All click listeners are one class and differ only by the integer tag (2 to 9 here), so a
        // new button needs its own tag. The layout hidden just above keeps its listener but cannot
        // be tapped while GONE.
        binding.genderGroup.setOnClickListener(new MyAccountClickListener(this, 9));
        // 初始化列表
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // GridSpanSizeLookup decides per position how many of the three columns an item takes.
        layoutManager.mSpanSizeLookup = new GridSpanSizeLookup(this, 0);
        ((RecyclerView) binding.otherRadio).setLayoutManager(layoutManager);
        // 计算状态栏高度
        int statusAreaHeight = 0;
        // getIdentifier returns 0 when the system dimension does not exist, which the > 0 test
        // guards against.
        int statusBarResId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarResId > 0) {
            statusAreaHeight = getResources().getDimensionPixelSize(statusBarResId);
        }
        // Falls back to 25dp when the lookup failed or reported zero.
        if (statusAreaHeight == 0) {
            statusAreaHeight = DensityUtil.dp2px(mContext, 25.0f);
        }
        // 计算内容高度
        int rechargeHeight = (int) ((getResources().getDisplayMetrics().widthPixels * 434 / 750) - statusAreaHeight - DensityUtil.dp2px(mContext, 50.0f));
        // Height is width*434/750 minus the status bar and 50dp, in int arithmetic, so fractions
        // are dropped. For example, take a 1080 px wide screen with a 72 px status bar and 50dp
        // converting to 150 px: 1080*434/750 truncates to 624, giving 624 - 72 - 150 = 402 px.
        ViewGroup.LayoutParams layoutParams = binding.headerView.getLayoutParams();
        layoutParams.height = rechargeHeight;
        binding.headerView.setLayoutParams(layoutParams);
        // 获取账户信息和钱包信息
        loadAccountInfo();
        // Both requests start together and their responses may come back in either order; the
        // spinner starts right after so it runs while they are in flight.
        loadWalletInfo();
        // 开始加载动画
        ((ProgressView) binding.femaleRadio).startRotation();

        handler = new Handler();

        // Needs getCurrentUser() to return a user here; the per-user key keeps each account's end
        // time separate.
        packEndTime = MMKV.defaultMMKV().decodeLong("pack_end_time_" + getCurrentUser().getUser_id());
    }

    @Override
    public final void setStatusBar() {
        // 透明状态栏
        getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // 深色前景色（通常是状态栏文字颜色）
        int uiOptions = setStatusBarDarkFont(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN,
                true);

        // The transparent colour plus LAYOUT_STABLE and LAYOUT_FULLSCREEN lets content draw under
        // the status bar; the flag set returned by setStatusBarDarkFont is applied to the decor
        // view in one call.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public final void onDestroy() {
        // Both objects are assigned outside onCreate and can still be null when the screen closes,
        // hence the null checks.
        if (releasable != null) {
            releasable.release();
        }
        if (tracker != null) {
            tracker.clearReferences();
        }

        // Removal matches by instance, so only posts of this exact pendingRunnable object are
        // cancelled.
        handler.removeCallbacks(pendingRunnable);

        super.onDestroy();
    }

    /**
     * This and the other three static accessors return the same mContext and differ only in name.
     */
    public static Activity getParentActivity1(MyAccountActivity activeModal) {
        return  activeModal.mContext;
    }

    public static Activity getOwnerActivity1(MyAccountActivity activeModal) {
        return  activeModal.mContext;
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so these objects
     * exist before any view is wired.
     */
    public final MultiTypeHolder statusListener = new MultiTypeHolder(this, 19);

    /**
     * Kept as a field so the same instance that gets posted can be removed in onDestroy.
     */
    public final UiTaskRunnable pendingRunnable = new UiTaskRunnable(this, 7);

    public static Activity getHostActivity(MyAccountActivity dialog) {
        return  dialog.mContext;
    }

    public static Activity getRootActivity(MyAccountActivity renderer) {
        return  renderer.mContext;
    }
}
