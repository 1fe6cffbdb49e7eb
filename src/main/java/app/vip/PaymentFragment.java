/*
 * The VIP purchase page inside VipActivity. It loads the VIP offer (ResponseCallback, the VipInfo
 * branch): the user's avatar and VIP state, the price options (MultiItemAdapter type 5, a tap
 * selects one through ActionClickListener2 mode 2) and the VIP powers (CallAdapter type 9). The
 * user picks WeChat (payType 1) or Alipay (payType 2) and taps "立即开通": the server creates the
 * order and ResponseHandler branch 3 hands it to PayTask2 or to the Alipay task, whose outcome
 * comes back to callback. A paid order posts event_buy_vip and reloads the page.
 */
package app.vip;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;
import app.invite.click.ResponseCallback;
import app.pay.PayTask2;
import app.ui.adapter.MultiItemAdapter;
import app.upload.OssUploader;

import com.dx.ttchat.BaseFragment;
import com.dx.ttchat.activity.setting.ResponseHandler;
import com.dx.ttchat.callplus.CallAdapter;
import com.dx.ttchat.model.VipInfo;
import com.dx.ttchat.model.VipTimeType;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import java.util.List;

import listener.ActionListener;
import retrofit2.Call;
import toast.ToastUtil;

public class PaymentFragment extends BaseFragment {
    /** The kind of ResponseCallback that reads a VipInfo for this page. */
    public static final int VIP_INFO_KIND = 99;
    public static final int PAY_WECHAT = 1;
    public static final int PAY_ALIPAY = 2;

    public Binding binding;
    public VipInfo vipInfo;
    /** The price options. */
    public List list;
    /** The VIP powers. */
    public List vipPowers;
    public MultiItemAdapter powerAdapter;
    public CallAdapter vipAdapter;
    /** The price option chosen. */
    public int selectedPosition = 0;
    public int payType = PAY_WECHAT;
    public PayTask2 payTask;
    public OssUploader ossUploader;

    /** The payment's outcome. */
    public final ActionListener callback = new ActionListener() {
        @Override
        public void notifyClose() {
            ToastUtil.show("已取消支付");
        }

        @Override
        public void notifyComplete() {
            ToastUtil.show("开通成功");
            CallbackDispatcher.getInstance().postToSubjects("vip", "event_buy_vip");
            loadVipInfo();
        }

        @Override
        public void notifyError(String error) {
            ToastUtil.show(error == null || error.isEmpty() ? "支付失败" : error);
        }
    };

    /** The views of the page, built in code. */
    public static final class Binding {
        public View rootView;
        public View progressView;
        public View avatar;
        public View titleText;
        public View statusText;
        public View vipIcon;
        public View expirationText;
        public View vipTip;
        /** The LinearLayout with the offer, hidden until it has loaded. */
        public View contentLayout;
        /** The RecyclerView of price options. */
        public View powerList;
        /** The RecyclerView of VIP powers. */
        public View vipList;
        public View wechatTab;
        public View alipayTab;
        public View payButton;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private TextView text(LinearLayout parent, String s, int color, int sp) {
        TextView t = new TextView(parent.getContext());
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        parent.addView(t);
        return t;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(inflater.getContext());
        ScrollView scroll = new ScrollView(inflater.getContext());
        root.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(16), dp(16), dp(16), dp(24));
        content.setVisibility(View.INVISIBLE);
        scroll.addView(content);
        b.contentLayout = content;

        LinearLayout head = new LinearLayout(inflater.getContext());
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        ImageView avatar = new ImageView(inflater.getContext());
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        head.addView(avatar, new LinearLayout.LayoutParams(dp(48), dp(48)));
        LinearLayout headText = new LinearLayout(inflater.getContext());
        headText.setOrientation(LinearLayout.VERTICAL);
        headText.setPadding(dp(12), 0, 0, 0);
        b.statusText = text(headText, "未开通", 0xFF333333, 16);
        b.expirationText = text(headText, "", 0xFF999999, 12);
        head.addView(headText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        ImageView vipIcon = new ImageView(inflater.getContext());
        head.addView(vipIcon, new LinearLayout.LayoutParams(dp(32), dp(32)));
        content.addView(head);
        b.avatar = avatar;
        b.vipIcon = vipIcon;

        RecyclerView prices = new RecyclerView(inflater.getContext());
        prices.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.HORIZONTAL, false));
        LinearLayout.LayoutParams pricesLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pricesLp.topMargin = dp(16);
        content.addView(prices, pricesLp);
        b.powerList = prices;

        TextView title = text(content, "专属特权", 0xFF333333, 16);
        title.setPadding(0, dp(16), 0, dp(8));
        b.titleText = title;
        RecyclerView powers = new RecyclerView(inflater.getContext());
        powers.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        content.addView(powers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.vipList = powers;

        LinearLayout payRow = new LinearLayout(inflater.getContext());
        payRow.setOrientation(LinearLayout.HORIZONTAL);
        payRow.setPadding(0, dp(16), 0, dp(8));
        TextView wechat = text(payRow, "微信支付", 0xFF333333, 14);
        TextView alipay = text(payRow, "支付宝支付", 0xFF333333, 14);
        wechat.setPadding(dp(12), dp(8), dp(12), dp(8));
        alipay.setPadding(dp(12), dp(8), dp(12), dp(8));
        content.addView(payRow);
        b.wechatTab = wechat;
        b.alipayTab = alipay;

        TextView pay = new TextView(inflater.getContext());
        pay.setText("立即开通");
        pay.setGravity(Gravity.CENTER);
        pay.setTextColor(Color.WHITE);
        pay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFF4C4C);
        bg.setCornerRadius(dp(24));
        pay.setBackground(bg);
        content.addView(pay, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        b.payButton = pay;
        b.vipTip = text(content, "开通即表示同意《会员服务协议》，会员权益即时生效", 0xFF999999, 12);
        b.vipTip.setVisibility(View.GONE);

        ProgressView progress = new ProgressView(inflater.getContext(), null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));
        b.progressView = progress;
        b.rootView = root;
        binding = b;
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.wechatTab.setOnClickListener(v -> selectTab(PAY_WECHAT));
        binding.alipayTab.setOnClickListener(v -> selectTab(PAY_ALIPAY));
        binding.payButton.setOnClickListener(v -> pay());
        selectTab(PAY_WECHAT);
        loadVipInfo();
    }

    public void loadVipInfo() {
        String token = MMKV.defaultMMKV().decodeString("token");
        getDataFromServer((Call) ApiClient.getInstance().getService().getVipProducts(token), new ResponseCallback(this, VIP_INFO_KIND));
    }

    /** Chooses the way to pay: 1 WeChat, 2 Alipay. */
    public void selectTab(int tab) {
        payType = tab == PAY_ALIPAY ? PAY_ALIPAY : PAY_WECHAT;
        ((TextView) binding.wechatTab).setTextColor(payType == PAY_WECHAT ? 0xFFFF4C4C : 0xFF333333);
        ((TextView) binding.alipayTab).setTextColor(payType == PAY_ALIPAY ? 0xFFFF4C4C : 0xFF333333);
    }

    /** Chooses a price option and redraws the options. */
    public void selectPrice(int position) {
        selectedPosition = position;
        if (powerAdapter != null) {
            powerAdapter.selectedPosition = position;
            powerAdapter.notifyDataSetChanged();
        }
    }

    /** Asks the server for an order of the chosen option, paid the chosen way. */
    public void pay() {
        if (list == null || selectedPosition < 0 || selectedPosition >= list.size()) {
            ToastUtil.show("请选择开通时长");
            return;
        }
        VipTimeType option = (VipTimeType) list.get(selectedPosition);
        String type = String.valueOf(payType);
        getDataFromServer((Call) ApiClient.getInstance().getService().requestVip(type, option.getProduct_id()), new ResponseHandler(3, type, this));
    }

    @Override
    public void onDestroy() {
        if (payTask != null) {
            payTask.cancel();
            payTask = null;
        }
        super.onDestroy();
    }
}
