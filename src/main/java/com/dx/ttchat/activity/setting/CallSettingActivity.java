/*
 * Edits the voice, video and video-dating call settings. The screen is filled from a SettingInfo
 * cached as JSON in MMKV under the current user ID followed by setting, and the user changes
 * switches and picks prices from dictionary lists. onPause sends the result to the server and
 * writes it back to the same cache key. settingInfo is the shared state: onCreate loads it,
 * showPricePicker reads its price lists, and onPause both reads and updates it. When no cache
 * exists it stays null, the controls keep their layout defaults, and onPause skips both the upload
 * and the cache write.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.model.CodeResult;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.RequestId;
import com.dx.ttchat.model.SettingInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import ui.binding.IfaaAuthRequest;
import ui.binding.TitleBarBinding;

import picker.ChoiceCallback;
import picker.PriceOptionDialog;

import app.api.ApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;

import views.ViewFinder;

/**
 * 语音视频设置
 */
public class CallSettingActivity extends BaseActivity {
    public static final int NO_FLAG;
    /**
     * Holds every view of the screen in fields filled one by one in onCreate; the field names do
     * not describe the contents, so that assignment block is the map from field to view.
     */
    public IfaaAuthRequest binding;
    /**
     * Set in onCreate and not read anywhere else in this class.
     */
    public ActivityResultLauncher resultLauncher;
    /**
     * Null until onCreate parses a cached copy; onPause checks for null before using it.
     */
    public SettingInfo settingInfo;
    /**
     * One price listener per row, told apart by index 0, 1 and 2.
     */
    public final CallPriceCallback audioPriceListener = new CallPriceCallback(this, 0);
    public final CallPriceCallback videoPriceListener = new CallPriceCallback(this, 1);
    public final CallPriceCallback videoMeetPriceListener = new CallPriceCallback(this, 2);

    static {
        NO_FLAG = 0;
    }

    /**
     * 弹出价格选择
     */
    public static void showPricePicker(CallSettingActivity activity, String type, ChoiceCallback listener) {
        // 价格列表
        final ArrayList options = new ArrayList<>();
        // 默认选项
        int select = 0;

        // type is both the dialog title and the selector for which label and which dictionary list
        // are used; any other string leaves options empty and select at 0.
        if ("语音价格设置".equals(type)) {
            // The label shows the price with a /分钟 suffix, which is stripped before comparing with
            // raw dictionary values. For example, 20/分钟 becomes 20, and if the third entry's value
            // is 20, select becomes 2.
            String default_value = ((TextView) activity.binding.valueA).getText().toString().replace("/分钟", "");
            int index = 0;
            for (DictItem item : activity.settingInfo.getAudio_video_prices()) {
                String v = item.getDict_value();
                options.add(v);
                // If several entries share the value, the last match wins; if none match, select
                // stays 0 and the first option is preselected.
                if (v.equals(default_value)) {
                    select = index;
                }
                index++;
            }
        } else if ("视频价格设置".equals(type)) {
            // Video reads the same audio_video_prices list as voice and differs only in which
            // label supplies the current value.
            String default_value = ((TextView) activity.binding.valueB).getText().toString().replace("/分钟", "");
            int index = 0;
            for (DictItem item : activity.settingInfo.getAudio_video_prices()) {
                String v = item.getDict_value();
                options.add(v);
                if (v.equals(default_value)) {
                    select = index;
                }
                index++;
            }
        } else if ("视频约会价格设置".equals(type)) {
            String default_value = ((TextView) activity.binding.valueC).getText().toString().replace("/分钟", "");
            int index = 0;
            // Video dating draws its options from its own video_meet_prices list.
            for (DictItem item : activity.settingInfo.getVideo_meet_prices()) {
                String v = item.getDict_value();
                options.add(v);
                if (v.equals(default_value)) {
                    select = index;
                }
                index++;
            }
        }

        final PriceOptionDialog dialog = new PriceOptionDialog(activity, options);
        dialog.mode = 0;
        // init runs after mode is set and before the selection, title and listener are applied;
        // refresh follows them, and show comes last.
        dialog.init();
        dialog.setSelectedIndex(select);
        dialog.setTitle(type);
        dialog.listener = listener;
        dialog.refresh();
        dialog.show();
    }

    public static Activity getHostContext(CallSettingActivity activity) {
        return activity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_call_setting, null, false);
        // Same pattern as the other screens: missingId tracks the ID being looked up so the final
        // throw can name it.
        int missingId = 2131296405;
        TextView audioPriceText = (TextView) ViewFinder.findChildViewById(2131296405, view);
        if (audioPriceText != null) {
            missingId = 2131296406;
            RelativeLayout audioPriceItem = (RelativeLayout) ViewFinder.findChildViewById(2131296406, view);
            if (audioPriceItem != null) {
                missingId = 2131296407;
                // This row only has to exist; it is not stored in the holder. The same holds for
                // the other two presence-only checks below.
                if ((RelativeLayout) ViewFinder.findChildViewById(2131296407, view) != null) {
                    missingId = 2131296408;
                    Switch audioSwitch = (Switch) ViewFinder.findChildViewById(2131296408, view);
                    if (audioSwitch != null) {
                        missingId = 2131298316;
                        View titleView = ViewFinder.findChildViewById(2131298316, view);
                        if (titleView != null) {
                            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                            missingId = 2131298509;
                            TextView videoPriceText = (TextView) ViewFinder.findChildViewById(2131298509, view);
                            if (videoPriceText != null) {
                                missingId = 2131298510;
                                RelativeLayout videoPriceItem = (RelativeLayout) ViewFinder.findChildViewById(2131298510, view);
                                if (videoPriceItem != null) {
                                    missingId = 2131298511;
                                    if ((RelativeLayout) ViewFinder.findChildViewById(2131298511, view) != null) {
                                        missingId = 2131298512;
                                        Switch videoSwitch = (Switch) ViewFinder.findChildViewById(2131298512, view);
                                        if (videoSwitch != null) {
                                            missingId = 2131298517;
                                            TextView meetPriceText = (TextView) ViewFinder.findChildViewById(2131298517, view);
                                            if (meetPriceText != null) {
                                                missingId = 2131298518;
                                                RelativeLayout meetPriceItem = (RelativeLayout) ViewFinder
                                                        .findChildViewById(2131298518, view);
                                                if (meetPriceItem != null) {
                                                    missingId = 2131298519;
                                                    if ((RelativeLayout) ViewFinder.findChildViewById(2131298519, view) != null) {
                                                        missingId = 2131298520;
                                                        RelativeLayout meetTopicItem = (RelativeLayout) ViewFinder
                                                                .findChildViewById(2131298520, view);
                                                        if (meetTopicItem != null) {
                                                            missingId = 2131298521;
                                                            TextView meetTopicText = (TextView) ViewFinder
                                                                    .findChildViewById(2131298521, view);
                                                            if (meetTopicText != null) {
                                                                missingId = 2131298522;
                                                                Switch meetSwitch = (Switch) ViewFinder
                                                                        .findChildViewById(2131298522, view);
                                                                if (meetSwitch != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // The holder is filled field by field rather than
                                                                    // through a constructor, and its field names are
                                                                    // generic. For example, valueA is the voice price
                                                                    // label, intI the voice switch, intL the title bar
                                                                    // and valueD the dating topic label.
                                                                    IfaaAuthRequest holder = new IfaaAuthRequest(0);
                                                                    holder.valueA = audioPriceText;
                                                                    holder.floatE = audioPriceItem;
                                                                    holder.intI = audioSwitch;
                                                                    holder.intL = titleBar;
                                                                    holder.valueB = videoPriceText;
                                                                    holder.signatureBytes = videoPriceItem;
                                                                    holder.intJ = videoSwitch;
                                                                    holder.valueC = meetPriceText;
                                                                    holder.floatG = meetPriceItem;
                                                                    holder.challengeBytes = meetTopicItem;
                                                                    holder.valueD = meetTopicText;
                                                                    holder.intK = meetSwitch;
                                                                    binding = holder;
                                                                    setContentView(root);
                                                                    ((TitleBarBinding) binding.intL).titleText.setText("语音视频设置");
                                                                    ((TitleBarBinding) binding.intL).backImage
                                                                            .setOnClickListener(new FinishClickListener(this, 11));
                                                                    ((RelativeLayout) binding.floatE)
                                                                            .setOnClickListener(new CallPriceClickListener(this, 0));
                                                                    ((RelativeLayout) binding.signatureBytes)
                                                                            .setOnClickListener(new CallPriceClickListener(this, 1));
                                                                    ((RelativeLayout) binding.floatG)
                                                                            .setOnClickListener(new CallPriceClickListener(this, 2));
                                                                    ((RelativeLayout) binding.challengeBytes)
                                                                            .setOnClickListener(new CallPriceClickListener(this, 3));

                                                                    // Registered during onCreate because the Activity
                                                                    // Result API only allows registration before the
                                                                    // activity is started.
                                                                    resultLauncher = registerForActivityResult(new r0_2(2),
                                                                            new androidx.core.view.inputmethod.a_2(this, 1));

                                                                    // 读取本地缓存的设置信息
                                                                    MMKV mmkv = MMKV.defaultMMKV();
                                                                    // The key is the stored userId string followed by
                                                                    // setting, so userId 1001 gives 1001setting, and
                                                                    // onPause writes to the same key. If decodeString
                                                                    // returns null for a missing userId, concatenation
                                                                    // yields nullsetting.
                                                                    String cache = mmkv.decodeString(mmkv.decodeString("userId") + "setting");
                                                                    // An empty or absent cache leaves settingInfo null,
                                                                    // which skips the fill-in below and the upload in
                                                                    // onPause.
                                                                    if (!TextUtils.isEmpty(cache)) {
                                                                        // The anonymous TypeToken subclass captures
                                                                        // SettingInfo as the target type for Gson.
                                                                        Type type = new TypeToken<SettingInfo>(){}.getType();
                                                                        settingInfo = new Gson().fromJson(cache, type);
                                                                    }
                                                                    // 获取并填充设置内容
                                                                    if (settingInfo != null) {
                                                                        // A switch is on only for the exact string 1; any
                                                                        // other value, including null, turns it off. The
                                                                        // same rule applies to the video and dating
                                                                        // switches.
                                                                        if ("1".equals(settingInfo.getAudio_switch())) {
                                                                            ((Switch) binding.intI).setChecked(true);
                                                                        } else {
                                                                            ((Switch) binding.intI).setChecked(false);
                                                                        }
                                                                        ((TextView) binding.valueA).setText(settingInfo.getAudio_price());
                                                                        if ("1".equals(settingInfo.getVideo_switch())) {
                                                                            ((Switch) binding.intJ).setChecked(true);
                                                                        } else {
                                                                            ((Switch) binding.intJ).setChecked(false);
                                                                        }
                                                                        ((TextView) binding.valueB).setText(settingInfo.getVideo_price());
                                                                        if ("1".equals(settingInfo.getVideo_meet_switch())) {
                                                                            ((Switch) binding.intK).setChecked(true);
                                                                        } else {
                                                                            ((Switch) binding.intK).setChecked(false);
                                                                        }
                                                                        ((TextView) binding.valueC).setText(settingInfo.getVideo_meet_price());
                                                                        // The row shows only whether a dating topic exists,
                                                                        // never the topic text itself.
                                                                        if (isNull(settingInfo.getVideo_meet_topic())) {
                                                                            ((TextView) binding.valueD).setText("未设置");
                                                                        } else {
                                                                            ((TextView) binding.valueD).setText("已设置");
                                                                        }
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup, and reports the resource name of the view that was
        // missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs every time the screen leaves the foreground, so settings are uploaded and cached on
     * each pause, not only on exit. On the main path super.onPause is called last, after the
     * request is handed off and the cache is written.
     */
    @Override
    public final void onPause() {
        // 没有设置信息时无需提交
        if (settingInfo == null) {
            super.onPause();
            return;
        }
        // Switch states are turned back into the 1 and 0 strings that onCreate reads.
        String audioSwitch = ((Switch) binding.intI).isChecked() ? "1" : "0";
        // The label is mapped back to its dictionary key by value. For example, 30/分钟 becomes 30,
        // and the key of the entry whose dict_value is 30 is sent. If no entry matches, audioKey
        // stays null; if values repeat, the last entry's key wins.
        String audioPrice = ((TextView) binding.valueA).getText().toString().replace("/分钟", "");
        String audioKey = null;
        for (DictItem item : settingInfo.getAudio_video_prices()) {
            if (item.getDict_value().equals(audioPrice)) {
                audioKey = item.getDict_key();
            }
        }

        String videoSwitch = ((Switch) binding.intJ).isChecked() ? "1" : "0";
        String videoPrice = ((TextView) binding.valueB).getText().toString().replace("/分钟", "");
        // Resolved against audio_video_prices, like the voice price, because both rows share that
        // list.
        String videoKey = null;
        for (DictItem item : settingInfo.getAudio_video_prices()) {
            if (item.getDict_value().equals(videoPrice)) {
                videoKey = item.getDict_key();
            }
        }

        String meetSwitch = ((Switch) binding.intK).isChecked() ? "1" : "0";
        String meetPrice = ((TextView) binding.valueC).getText().toString().replace("/分钟", "");
        String meetKey = null;
        // Dating prices resolve against their own video_meet_prices list.
        for (DictItem item : settingInfo.getVideo_meet_prices()) {
            if (item.getDict_value().equals(meetPrice)) {
                meetKey = item.getDict_key();
            }
        }

        // Only the call-related arguments carry values; the rest are passed as an empty string or
        // null. The dating topic is sent unchanged from the cached settingInfo.
        Call<CodeResult<RequestId>> call = ApiClient.getInstance().getService().updateSetting(
                "",
                null,
                null,
                null,
                null, null, null, null,
                null, audioSwitch, audioKey,
                videoSwitch, videoKey,
                meetSwitch, meetKey, settingInfo.getVideo_meet_topic());
        // The request goes to the application object's getDataFromServer with no callback, so this
        // method neither waits for nor inspects the reply.
        getApplicationContext().getDataFromServer(call);

        // The cache is updated whatever the server outcome. Prices are stored with their /分钟
        // suffix exactly as shown, so the next onCreate can put them straight back into the
        // labels.
        settingInfo.setAudio_switch(audioSwitch);
        settingInfo.setAudio_price(((TextView) binding.valueA).getText().toString());
        settingInfo.setVideo_switch(videoSwitch);
        settingInfo.setVideo_price(((TextView) binding.valueB).getText().toString());
        settingInfo.setVideo_meet_switch(meetSwitch);
        settingInfo.setVideo_meet_price(((TextView) binding.valueC).getText().toString());

        MMKV mmkv = MMKV.defaultMMKV();
        // Read again here so the write key is built the same way as the read key in onCreate.
        String key = mmkv.decodeString("userId");
        String setJsonString = new Gson().toJson(settingInfo);
        mmkv.encode(key + "setting", setJsonString);

        super.onPause();
    }
}
