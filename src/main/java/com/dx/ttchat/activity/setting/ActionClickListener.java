/*
 * Groups click actions for several settings screens; `kind` picks both the screen `host` is cast
 * to and the action. Kind 0 fills the date-topic editor with a random cached topic. Kind 1 closes
 * the block list. Kind 2 opens the first change-phone step. Any other kind requests account
 * log-off. A host of the wrong type for its kind throws ClassCastException on click.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.ApiClient;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.SettingInfo;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Random;

import retrofit2.Call;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;

    public final BaseActivity host;

    public ActionClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SettingInfo info = null;
        switch (kind) {
            case 0: {
                int youngMode = DateSubjectEditActivity.INITIAL_VALUE;
                DateSubjectEditActivity subjectActivity = (DateSubjectEditActivity) host;
                // Fill in a random topic from the cached settings
                MMKV mmkv = MMKV.defaultMMKV();
                // The cache key is the stored `userId` followed by "setting", so each user has
                // their own cached settings JSON. With nothing cached, `info` stays null and the
                // click does nothing.
                String json = mmkv.decodeString(mmkv.decodeString("userId") + "setting");
                if (!TextUtils.isEmpty(json)) {
                    Type type = new DateSubjectEditActivity$4().getType();
                    info = (SettingInfo) new Gson().fromJson(json, type);
                }
                if (info != null) {
                    List<DictItem> topics = info.getVideo_meet_topics();
                    // `Random.nextInt` needs a positive bound, so the list must not be empty. With
                    // three topics, `nextInt(3)` gives 0, 1 or 2 and picks that entry, and the
                    // caret is then placed after the inserted text.
                    if (!subjectActivity.isListNull(topics)) {
                        int size = topics.size();
                        String topic = topics.get(new Random().nextInt(size)).getDict_value();
                        ((EditText) subjectActivity.binding.first).setText(topic);
                        ((EditText) subjectActivity.binding.first).setSelection(topic.length());
                    }
                }
                return;
            }
            case 1:
                ((BlackListActivity) host).finish();
                return;
            case 2: {
                ChangePhoneActivity phoneActivity = (ChangePhoneActivity) host;
                Activity hostActivity = ChangePhoneActivity.getHostContext(phoneActivity);
                phoneActivity.startActivity(new Intent(hostActivity, ChangePhoneActivity1.class));
                return;
            }
            default: {
                LogOffActivity logOffActivity = (LogOffActivity) host;
                // Log-off is sent only once the activity's countdown has reached 0; at any other
                // value the click does nothing.
                if (logOffActivity.countdown == 0) {
                    logOffActivity.getDataFromServer((Call) ApiClient.getInstance().getService().logOff(null), new ApiResponseCallback(logOffActivity, 10));
                }
                return;
            }
        }
    }
}
