/*
 * Lets the user turn incoming voice and video calls on or off. It binds the two switches, a
 * progress view and the title bar, sets each switch from the application's MyInfo, and then
 * attaches AutoCallCheckListener instances to both. updateSwitchStatus sends both statuses to the
 * server in one request and reports the result through an ApiResponseCallback.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.model.MyInfo;
import com.dx.ttchat.view.ProgressView;

import ui.binding.TitleBarBinding;

import binding.ActivityQuestionDoneBinding;

import app.api.ApiClient;

import retrofit2.Call;

import views.ViewFinder;

/**
 * 通话开关设置
 */
public class CallSwitchSettingActivity extends BaseActivity {
    public static final int NO_FLAG;
    public ActivityQuestionDoneBinding binding;

    static {
        NO_FLAG = 0;
    }

    /**
     * Both values are sent as decimal strings, so audio 0 and video 1 become the strings 0 and 1
     * in a single request.
     */
    public static void updateSwitchStatus(CallSwitchSettingActivity activity, int audio, int video) {
        final Call call = ApiClient.getInstance().getService().updateCallStatus(String.valueOf(audio), String.valueOf(video));
        activity.getDataFromServer(call, new ApiResponseCallback(activity, 7));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_call_switch_setting, null, false);
        int missingId = 2131296414;
        Switch audioSwitch = (Switch) ViewFinder.findChildViewById(2131296414, view);
        if (audioSwitch != null) {
            missingId = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
            if (progressView != null) {
                missingId = 2131298316;
                View titleView = ViewFinder.findChildViewById(2131298316, view);
                if (titleView != null) {
                    TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
                    missingId = 2131298541;
                    Switch videoSwitch = (Switch) ViewFinder.findChildViewById(2131298541, view);
                    if (videoSwitch != null) {
                        ConstraintLayout root;
                        binding = new ActivityQuestionDoneBinding(root = (ConstraintLayout) view, audioSwitch, progressView,
                                titleBar, videoSwitch);
                        setContentView(root);
                        ((TitleBarBinding) binding.third).backImage.setOnClickListener(new FinishClickListener(this, 12));
                        ((TitleBarBinding) binding.third).titleText.setText("通话设置");
                        // The info comes from the application object; if getMyInfo returns null,
                        // the next line throws.
                        MyInfo myInfo = getApplicationContext().getMyInfo();
                        // The status is inverted for display: a value above 0 shows the switch
                        // off, and 0 or below shows it on. For example, audio_status 1 leaves the
                        // voice switch unchecked.
                        if (myInfo.getAudio_status() > 0) {
                            ((Switch) binding.first).setChecked(false);
                        } else {
                            ((Switch) binding.first).setChecked(true);
                        }
                        if (myInfo.getVideo_status() > 0) {
                            ((Switch) binding.fourth).setChecked(false);
                        } else {
                            ((Switch) binding.fourth).setChecked(true);
                        }
                        ((Switch) binding.fourth).setOnCheckedChangeListener(new AutoCallCheckListener(this, 0));
                        ((Switch) binding.first).setOnCheckedChangeListener(new AutoCallCheckListener(this, 1));
                        // The listeners were attached only after the initial setChecked calls, so
                        // setting the starting state does not trigger them or send a request.
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the missing view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
