/*
 * Lets the user switch two privacy flags, match and add-friend, which are stored as the strings
 * "1" and "0". onCreate reads the current user's cached SettingInfo JSON from MMKV and sets the
 * first and second switches to match it. onPause reads both switches back and sends them to the
 * server through updateSetting. When a cached SettingInfo was loaded, onPause also writes the
 * updated object back under the same MMKV key.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.RequestId;
import com.dx.ttchat.model.SettingInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.api.ApiClient;
import ui.binding.TitleBarBinding;
import app.util2.ImageDecodeHelper;
import views.ViewFinder;

import java.lang.reflect.Type;

import retrofit2.Call;

public class PrivacySettingActivity extends BaseActivity {
    /**
     * Null until onCreate finds a non-empty cached setting string. onPause rewrites the cache only
     * when this is non-null.
     */
    public SettingInfo settingInfo;
    public ImageDecodeHelper binding;
    public final static int DEFAULT_FLAG=0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_privacy_setting, null, false);
        Switch switchView = (Switch) requireView(2131296354, root);
        Switch otherSwitchView = (Switch) requireView(2131297333, root);
        TitleBarBinding titleBar = TitleBarBinding.bind(requireView(2131298316, root));
        LinearLayout layout = (LinearLayout) root;
        binding = new ImageDecodeHelper(layout, switchView, otherSwitchView, titleBar, 13);
        setContentView(layout);

        ((TitleBarBinding) binding.third).backImage.setOnClickListener(new FinishClickListener(this, 20));
        ((TitleBarBinding) binding.third).titleText.setText("隐私设置");

        MMKV kv = MMKV.defaultMMKV();
        String userId = kv.decodeString("userId");
        // The cache key is the userId with "setting" appended directly, for example "42setting".
        String setting = kv.decodeString(userId + "setting");

        // An empty or missing cache leaves settingInfo null, so both switches keep the checked
        // state the layout declares.
        if(!TextUtils.isEmpty(setting)){
            Type type = new TypeToken<SettingInfo>(){}.getType();
            Gson gson = new Gson();
            settingInfo = gson.fromJson(setting, type);
        }
        if(settingInfo != null){
            // Only the exact string "1" checks a switch; "0", null or any other value leaves it
            // unchecked. Calling equals on the literal avoids a null dereference.
            if("1".equals(settingInfo.getMatch_switch())){
                ((Switch) binding.first).setChecked(true);
            } else {
                ((Switch) binding.first).setChecked(false);
            }
            if("1".equals(settingInfo.getAdd_friend_switch())){
                ((Switch) binding.second).setChecked(true);
            } else {
                ((Switch) binding.second).setChecked(false);
            }
        }
    }

    @Override
    public final void onPause() {
        // Both switches are mapped back to "1" or "0", the same encoding onCreate reads.
        String matchSwitch;
        String addFriendSwitch;
        if(((Switch) binding.first).isChecked()){
            matchSwitch = "1";
        } else {
            matchSwitch = "0";
        }
        if(((Switch) binding.second).isChecked()){
            addFriendSwitch = "1";
        } else {
            addFriendSwitch = "0";
        }
        // Only the match and add-friend arguments carry values; every other parameter is "" or
        // null.
        final Call<CodeResult<RequestId>> call = ApiClient.getInstance().getService().updateSetting("", null, null, null,
                null, null, null,matchSwitch, addFriendSwitch, null, null, null,
                null, null, null, null);
        // No result is checked here, so the cache below is written whatever the server returns.
        getApplicationContext().getDataFromServer(call);
        // With no cached object there is nothing to merge into, so the cache stays untouched and
        // only the server receives the new values.
        if (settingInfo != null) {
            settingInfo.setMatch_switch(matchSwitch);
            settingInfo.setAdd_friend_switch(addFriendSwitch);
            MMKV kv = MMKV.defaultMMKV();
            String userId = kv.decodeString("userId");
            String infoStr = new Gson().toJson(settingInfo);
            kv.encode(userId + "setting", infoStr);
        }
        // super.onPause runs last, after both switch states have been read, sent and cached.
        super.onPause();
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireView(int id, View root) {
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }
}
