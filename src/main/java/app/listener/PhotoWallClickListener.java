/*
 * Click handler for the photo-wall screen's start button and its two agreement links. Mode 0
 * starts the auth flow only when the agreement box is ticked; otherwise it shows a consent dialog
 * wired to the activity's authListener. Mode 1 opens the user-agreement address read from the
 * cached WebInit. Other modes open a fixed privacy page.
 */
package app.listener;

import android.view.View;
import android.widget.CheckBox;

import app.ui.click.CommonDialog;
import com.dx.ttchat.activity.CommonWebActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.model.WebInit;
import com.tencent.mmkv.MMKV;

public final class PhotoWallClickListener implements View.OnClickListener {

    public final int mode;
    public final PhotoWallActivity activity;

    public PhotoWallClickListener(PhotoWallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // isLoading is set before the checkbox test, so it becomes true even when only the
                // consent dialog appears.
                activity.isLoading = true;
                if (((CheckBox) activity.binding.cbAgreement).isChecked()) {
                    PhotoWallActivity.initAuthHelper(activity);
                } else {
                    CommonDialog dialog = new CommonDialog(
                            activity,
                            "使用App前，请认真阅读并了解平台相关协议， 点击同意即表示您已阅读并同意相关条款",
                            null,
                            "拒绝",
                            "同意并继续",
                            -7565935,
                            -26297,
                            activity.authListener
                    );
                    dialog.show();
                }
                break;
            case 1:
                MMKV kv = MMKV.defaultMMKV();
                // A WebInit must already be stored under "webInit" in MMKV; its rule_user value is
                // the page that opens.
                WebInit webInit = (WebInit) kv.decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(PhotoWallActivity.resolveParentActivity(activity), webInit.getRule_user());
                break;
            default:
                MMKV kv2 = MMKV.defaultMMKV();
                WebInit webInit2 = (WebInit) kv2.decodeParcelable("webInit", WebInit.class);
                CommonWebActivity.start(PhotoWallActivity.resolveBaseActivity(activity), "https://docs.example/app/page/privacy_android.html");
                break;
        }
    }
}
