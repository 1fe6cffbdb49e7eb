/*
 * Serves several controls of the about screen as one click listener class, with the constructor's
 * mode choosing the action. Modes 0, 1 and 3 open a web page in CommonWebActivity; modes 1 and 3
 * take their address from the WebInit stored in MMKV under "webInit" on every click. Mode 2
 * requests a version check, handled by ApiResponseCallback mode 6. Any other mode copies a fixed
 * service-account text to the clipboard, shows a toast, and after one second posts the activity's
 * hideRunnable.
 */
package com.dx.ttchat.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;

import toast.ToastUtil;

public final class AboutClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutActivity aboutActivity;

    public AboutClickListener(AboutActivity aboutActivity, int mode) {
        this.mode = mode;
        this.aboutActivity = aboutActivity;
    }


    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                WebInit webInit = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                // Opens a fixed page address instead of one read from the decoded WebInit.
                CommonWebActivity.start(AboutActivity.getHostContext(aboutActivity), "https://host.example/app/page/privacy_android.html");
                break;
            case 1:
                WebInit webInit2 = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(AboutActivity.getOwnerContext(aboutActivity), webInit2.getRule_user());
                break;
            case 2:
                aboutActivity.getDataFromServer(ApiClient.getInstance().getService().checkVersion("1"), new ApiResponseCallback(aboutActivity, 6));
                break;
            case 3:
                WebInit webInit1 = MMKV.defaultMMKV().decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(AboutActivity.getPageContext(aboutActivity), webInit1.getWeb_link());
                break;
            default:
                ClipboardManager clipboard = (ClipboardManager) AboutActivity.getActivityContext(aboutActivity).getSystemService(Context.CLIPBOARD_SERVICE);
                // getSystemService can return null. In that case nothing is copied, no toast
                // appears and nothing is posted.
                if (clipboard != null) {
                    ClipData clip = ClipData.newPlainText(null, "示例服务号");
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.show("复制成功，请前往“微信-添加朋友-服务号”中添加");
                    // The delayed runnable is posted only when the activity has a handler.
                    if (aboutActivity.handler != null)
                        aboutActivity.handler.postDelayed(aboutActivity.hideRunnable, 1000);
                }
                break;
        }
    }
}
