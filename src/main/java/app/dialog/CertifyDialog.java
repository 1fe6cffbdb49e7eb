/*
 * Real-name verification, first step: the user enters the name and the ID card number, and
 * "下一步" asks the server to start a verification for them (with the face SDK's device data). The
 * server's answer (ResponseCallback kind 17) keeps the certify id, hands it to
 * RealAuthInputActivity as its verifyToken and shows the face-check tips; this dialog then closes.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alipay.face.api.ZIMFacade;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.view.ProgressView;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import app.invite.click.ResponseCallback;
import retrofit2.Call;
import toast.ToastUtil;

public class CertifyDialog extends BaseDialogFragment {
    public static final int CERTIFY_KIND = 17;

    public Binding binding;
    /** The verification the server started, once it has answered. */
    public String certifyId;

    /** The views of the dialog, built in code. */
    public static final class Binding {
        public View rootView;
        public View nameEdit;
        public View idEdit;
        public View nextButton;
        public View closeButton;
        public View progressView;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Binding b = new Binding();
        FrameLayout root = new FrameLayout(inflater.getContext());
        LinearLayout card = new LinearLayout(inflater.getContext());
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        card.setBackground(bg);
        root.addView(card, new FrameLayout.LayoutParams(dp(300), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        TextView title = new TextView(inflater.getContext());
        title.setText("实名认证");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        card.addView(title);
        TextView hint = new TextView(inflater.getContext());
        hint.setText("请填写本人真实信息，仅用于身份核验");
        hint.setTextColor(0xFF999999);
        card.addView(hint);

        EditText name = new EditText(inflater.getContext());
        name.setHint("真实姓名");
        name.setSingleLine(true);
        card.addView(name);
        EditText id = new EditText(inflater.getContext());
        id.setHint("身份证号");
        id.setSingleLine(true);
        id.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        card.addView(id);

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        TextView close = new TextView(inflater.getContext());
        close.setText("取消");
        close.setGravity(Gravity.CENTER);
        close.setTextColor(0xFF8C8D91);
        TextView next = new TextView(inflater.getContext());
        next.setText("下一步");
        next.setGravity(Gravity.CENTER);
        next.setTextColor(0xFFFF4C4C);
        buttons.addView(close, new LinearLayout.LayoutParams(0, dp(44), 1f));
        buttons.addView(next, new LinearLayout.LayoutParams(0, dp(44), 1f));
        card.addView(buttons);

        ProgressView progress = new ProgressView(inflater.getContext(), null);
        progress.setVisibility(View.GONE);
        root.addView(progress, new FrameLayout.LayoutParams(dp(36), dp(36), Gravity.CENTER));

        b.rootView = root;
        b.nameEdit = name;
        b.idEdit = id;
        b.nextButton = next;
        b.closeButton = close;
        b.progressView = progress;
        binding = b;
        close.setOnClickListener(v -> dismiss());
        next.setOnClickListener(v -> submit());
        return root;
    }

    /** A name and an 18-character ID number (digits, the last may be X) are required. */
    public static boolean isIdNumber(String id) {
        return id != null && id.matches("\\d{17}[\\dXx]");
    }

    public void submit() {
        String name = ((EditText) binding.nameEdit).getText().toString().trim();
        String id = ((EditText) binding.idEdit).getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入真实姓名");
            return;
        }
        if (!isIdNumber(id)) {
            ToastUtil.show("请输入正确的身份证号");
            return;
        }
        String token = MMKV.defaultMMKV().decodeString("token");
        String metaInfo = ZIMFacade.getMetaInfos(requireContext());
        getDataFromServer((Call) ApiClient.getInstance().getService().submitRealNameAuth(token, metaInfo, name, id),
                new ResponseCallback(this, CERTIFY_KIND));
    }
}
