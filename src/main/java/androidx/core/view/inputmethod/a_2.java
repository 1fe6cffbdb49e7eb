/*
 * One of the app's merged callback classes under the shrunk name its code uses
 * (androidx.core.view.inputmethod.a_2), acting on its target by kind:
 * - as ExoPlayer's VideoFrameReleaseHelper.DisplayHelper listener it is told of the default
 *   display (d), which nothing here needs;
 * - as an activity-result callback: kind 1 (CallSettingActivity) takes the dating topic the topic
 *   editor returns in "edit_info" and marks it set; kind 2 (FeedBackActivity) shows the picture
 *   the photo picker returns (a content uri copied into a file first); kinds 12
 *   (MyAccountGirlActivity) and 28 (InviteWithDrawActivity) reload the account once the Alipay
 *   binding page returns OK;
 * - as an Rx action: kind 7 (EditIntroductionActivity) gets the banned-word check's answer and
 *   either refuses the text or hands it back as the result; kind 9 (HomeTrends2Activity, on
 *   event_trends_del) reloads the trends.
 * The screens are called directly through their public members.
 */
package androidx.core.view.inputmethod;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Display;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import rx.functions.Action1;
import retrofit2.Call;
import account.handlers.AccountBalanceCallback;
import app.api.ApiClient;
import app.util5.BaseValue;
import com.dx.ttchat.activity.EditIntroductionActivity;
import com.dx.ttchat.activity.HomeTrends2Activity;
import com.dx.ttchat.activity.account.MyAccountGirlActivity;
import com.dx.ttchat.activity.invite.InviteWithDrawActivity;
import com.dx.ttchat.activity.setting.CallSettingActivity;
import com.dx.ttchat.activity.setting.FeedBackActivity;
import android.widget.Toast;

public class a_2 implements ActivityResultCallback<ActivityResult>, Action1<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The display helper's listener role: told of the default display. */
    public void d(Display display) {
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        switch (kind) {
            case 1: {
                if (data == null) {
                    return;
                }
                String topic = data.getStringExtra("edit_info");
                CallSettingActivity callSetting = (CallSettingActivity) target;
                if (callSetting.settingInfo != null) {
                    callSetting.settingInfo.setVideo_meet_topic(topic);
                }
                ((TextView) callSetting.binding.valueD).setText(topic == null || topic.isEmpty() ? "未设置" : "已设置");
                return;
            }
            case 2: {
                if (data == null) {
                    return;
                }
                List<Uri> picked = data.getParcelableArrayListExtra(Intent.EXTRA_RETURN_RESULT);
                if (picked == null || picked.isEmpty()) {
                    return;
                }
                Uri uri = picked.get(0);
                String path = "file".equals(uri.getScheme()) ? uri.getPath() : BaseValue.resolvePath((FeedBackActivity) target, uri.toString());
                ((FeedBackActivity) target).showImage(path);
                return;
            }
            case 12: {
                MyAccountGirlActivity account = (MyAccountGirlActivity) target;
                account.getDataFromServer((Call) ApiClient.getInstance().getService().getAccountInfo(""),
                        new AccountBalanceCallback(account, 0));
                return;
            }
            case 28:
                ((InviteWithDrawActivity) target).recreate();
                return;
            default:
                return;
        }
    }

    @Override
    public void call(Object value) {
        switch (kind) {
            case 7: {
                Activity activity = (Activity) target;
                if (Boolean.TRUE.equals(value)) {
                    Toast.makeText(activity, "内容包含敏感词，请修改后再提交", Toast.LENGTH_SHORT).show();
                    return;
                }
                String text = ((EditText) ((EditIntroductionActivity) target).binding.etIntroduction).getEditableText().toString();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("edit_info", text);
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
                return;
            }
            case 9:
                ((HomeTrends2Activity) target).loadTrends("refresh");
                return;
            default:
                return;
        }
    }
}
