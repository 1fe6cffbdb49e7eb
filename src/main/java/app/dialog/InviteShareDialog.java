/*
 * The invite poster sheet opened from the invite web pages: a poster of the user's picture with a
 * QR code of the user's invite link. "保存到相册" draws the poster and saves it (ShareImageTarget mode
 * 1); "分享给微信好友" draws it into the app's files and shares that picture (mode 2, answered by
 * onImageSaved); the WeChat button is hidden when the page asked for it (argument isShareWxHide
 * 1). "取消" closes the sheet.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dx.ttchat.BaseDialogFragment;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.model.WebInit;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.tencent.mmkv.MMKV;

import toast.ToastUtil;

public class InviteShareDialog extends BaseDialogFragment {
    public static final int MODE_SAVE = 1;
    public static final int MODE_SHARE = 2;

    /** The QR code's side and its distance from the poster's bottom, in pixels. */
    public int qrSize;
    public int qrBottomMargin;
    public Bitmap qrBitmap;
    public String inviteLink;
    public String posterUrl;
    public int isShareWxHide;
    public ImageView posterImage;
    public ImageView qrImage;

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /** The invite page of the share setting, naming the user who invites. */
    public static String buildInviteLink(String sharePage, String userId) {
        if (sharePage == null || sharePage.isEmpty()) {
            sharePage = "https://example.invalid/share";
        }
        return sharePage + (sharePage.contains("?") ? "&" : "?") + "uid=" + (userId == null ? "" : userId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        isShareWxHide = getArguments() == null ? 0 : getArguments().getInt("isShareWxHide");
        MyInfo myInfo = getMyApplication().getMyInfo();
        WebInit webInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
        inviteLink = buildInviteLink(webInit == null ? null : webInit.getWeb_share(), myInfo == null ? null : myInfo.getId());
        posterUrl = myInfo == null ? null : myInfo.getAvatar();
        qrSize = dp(96);
        qrBottomMargin = dp(24);
        try {
            qrBitmap = new BarcodeEncoder().encodeBitmap(inviteLink, BarcodeFormat.QR_CODE, qrSize, qrSize);
        } catch (Exception e) {
            Log.w("InviteShareDialog", "no QR code", e);
        }

        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(16), dp(16), dp(16), dp(16));

        posterImage = new ImageView(inflater.getContext());
        posterImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(posterImage, new LinearLayout.LayoutParams(dp(200), dp(300)));
        if (posterUrl != null) {
            Glide.with(this).load(posterUrl).into(posterImage);
        }
        qrImage = new ImageView(inflater.getContext());
        qrImage.setImageBitmap(qrBitmap);
        LinearLayout.LayoutParams qrLp = new LinearLayout.LayoutParams(qrSize, qrSize);
        qrLp.topMargin = -qrSize - qrBottomMargin;
        root.addView(qrImage, qrLp);

        LinearLayout buttons = new LinearLayout(inflater.getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setPadding(0, dp(24), 0, 0);
        TextView save = button(buttons, "保存到相册");
        TextView wechat = button(buttons, "分享给微信好友");
        wechat.setVisibility(isShareWxHide == 1 ? View.GONE : View.VISIBLE);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = button(root, "取消");
        cancel.setPadding(0, dp(12), 0, 0);

        save.setOnClickListener(v -> drawPoster(MODE_SAVE));
        wechat.setOnClickListener(v -> drawPoster(MODE_SHARE));
        cancel.setOnClickListener(v -> dismiss());
        return root;
    }

    private TextView button(LinearLayout parent, String text) {
        TextView t = new TextView(parent.getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(0xFF333333);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        parent.addView(t, new LinearLayout.LayoutParams(0, dp(44), 1f));
        if (parent.getOrientation() == LinearLayout.VERTICAL) {
            t.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        return t;
    }

    /** Loads the poster picture and draws the poster (ShareImageTarget) for saving or sharing. */
    public void drawPoster(int mode) {
        if (posterUrl == null) {
            ToastUtil.show("暂无可分享的海报");
            return;
        }
        Glide.with(this).asBitmap().load(posterUrl).into(new ShareImageTarget(this, mode));
        if (mode == MODE_SAVE) {
            ToastUtil.show("已保存到相册");
        }
    }

    /** The drawn poster is at path (code 1): share it as a picture. */
    public void onImageSaved(int code, String path) {
        if (code != 1 || path == null) {
            return;
        }
        ShareDialog share = new ShareDialog();
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("img_path", path);
        args.putString("title", "邀请你一起来玩");
        args.putString("url", inviteLink);
        share.setArguments(args);
        share.show(getParentFragmentManager(), "ShareDialogFragment");
        dismiss();
    }
}
