/*
 * Lets the user pick a video resolution and frame rate: onCreate binds the views into a
 * CharmRuleDialogBinding, then reads the saved VideoResolution string and VideoFps int from MMKV.
 * It highlights the matching options and records them in selectedResolution and selectedFps. All
 * four resolution options share one VideoFpsOptionClickListener and all three frame-rate options
 * share another, while the back image and the confirm button each get a VideoFpsConfirmListener,
 * told apart by its int. setOptionSelected is the one place that styles an option as chosen or not
 * chosen.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

import binding.CharmRuleDialogBinding;
import ui.binding.TitleBarBinding;

public class VideoFpsSettingActivity extends BaseActivity {


    public CharmRuleDialogBinding binding;
    /**
     * -1 means no resolution option is marked; otherwise 0 to 3 in the order 800*480, 960*720,
     * 1280*720, 1920*1080, as set in onCreate.
     */
    public int selectedResolution = -1;

    /**
     * Holds the frame rate itself (15, 24 or 30) rather than an index, or -1 when the saved value
     * matched none of them.
     */
    public int selectedFps = -1;

    /**
     * One instance per group, shared by every option in that group, so a single listener object
     * receives clicks from all three frame-rate views or all four resolution views.
     */
    public final VideoFpsOptionClickListener fpsClickListener = new VideoFpsOptionClickListener(this, 0);
    public final VideoFpsOptionClickListener resolutionClickListener = new VideoFpsOptionClickListener(this, 1);

    public static final int DEFAULT_STATE = 0;

    /**
     * Switches a TextView between two fixed looks: the first background resource and text colour
     * when z is true, the second pair otherwise. It only restyles the view and changes no
     * selection field.
     */
    public static void setOptionSelected(TextView textView, boolean z) {
        if (z) {
            textView.setBackgroundResource(2131231049);
            textView.setTextColor(-46004);
            return;
        }
        textView.setBackgroundResource(2131230964);
        textView.setTextColor(-13421773);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_video_fps_setting, null, false);
        // id of the first required view that is not found in the layout
        int missingId;
        // missingId is set before each lookup, and a null result breaks out to the throw below
        // with that id; ids checked without a variable must be present but are not stored.
        bind:
        {
            missingId = 2131296743;
            Button button = (Button) ViewFinder.findChildViewById(2131296743, view);
            if (button == null) {
                break bind;
            }
            missingId = 2131296967;
            TextView view1 = (TextView) ViewFinder.findChildViewById(2131296967, view);
            if (view1 == null) {
                break bind;
            }
            missingId = 2131296968;
            TextView view2 = (TextView) ViewFinder.findChildViewById(2131296968, view);
            if (view2 == null) {
                break bind;
            }
            missingId = 2131296969;
            TextView view3 = (TextView) ViewFinder.findChildViewById(2131296969, view);
            if (view3 == null) {
                break bind;
            }
            missingId = 2131298244;
            if ((TextView) ViewFinder.findChildViewById(2131298244, view) == null) {
                break bind;
            }
            missingId = 2131298246;
            TextView view4 = (TextView) ViewFinder.findChildViewById(2131298246, view);
            if (view4 == null) {
                break bind;
            }
            missingId = 2131298247;
            TextView view5 = (TextView) ViewFinder.findChildViewById(2131298247, view);
            if (view5 == null) {
                break bind;
            }
            missingId = 2131298248;
            TextView view6 = (TextView) ViewFinder.findChildViewById(2131298248, view);
            if (view6 == null) {
                break bind;
            }
            missingId = 2131298249;
            TextView view7 = (TextView) ViewFinder.findChildViewById(2131298249, view);
            if (view7 == null) {
                break bind;
            }
            missingId = 2131298254;
            if ((LinearLayout) ViewFinder.findChildViewById(2131298254, view) == null) {
                break bind;
            }
            missingId = 2131298256;
            if ((TextView) ViewFinder.findChildViewById(2131298256, view) == null) {
                break bind;
            }
            missingId = 2131298257;
            if ((TextView) ViewFinder.findChildViewById(2131298257, view) == null) {
                break bind;
            }
            missingId = 2131298258;
            if ((LinearLayout) ViewFinder.findChildViewById(2131298258, view) == null) {
                break bind;
            }
            missingId = 2131298259;
            if ((LinearLayout) ViewFinder.findChildViewById(2131298259, view) == null) {
                break bind;
            }
            missingId = 2131298316;
            View titleView = ViewFinder.findChildViewById(2131298316, view);
            if (titleView == null) {
                break bind;
            }
            // The title bar is a nested layout, bound through TitleBarBinding; its backImage and
            // titleText are set just below.
            TitleBarBinding titleBar = TitleBarBinding.bind(titleView);
            ConstraintLayout root = (ConstraintLayout) view;
            // The arguments are positional, so their order must match the constructor's parameters
            // or views would land in the wrong fields.
            this.binding = new CharmRuleDialogBinding(root, button, view1, view2, view3, view4, view5,
                    view6, view7, titleBar);
            setContentView(root);

            ((TitleBarBinding) this.binding.titleBar).backImage.setOnClickListener(new VideoFpsConfirmListener(this, 0));

            ((TitleBarBinding) this.binding.titleBar).titleText.setText("视频画面设置");
            MMKV defaultMMKV = MMKV.defaultMMKV();
            String decodeString = defaultMMKV.decodeString("VideoResolution");
            // decodeInt returns 0 for an absent key, and the frame-rate checks below treat that
            // the same as 24.
            int decodeInt = defaultMMKV.decodeInt("VideoFps");
            // When isNull reports no saved resolution, 960*720 is used, so with nothing saved that
            // option is marked and selectedResolution becomes 1.
            if (isNull(decodeString)) {
                decodeString = "960*720";
            }
            // A saved string that matches none of the four leaves every resolution option unstyled
            // and selectedResolution at -1.
            if ("800*480".equals(decodeString)) {
                setOptionSelected((TextView) this.binding.resolution800Text, true);
                this.selectedResolution = 0;
            } else if ("960*720".equals(decodeString)) {
                setOptionSelected((TextView) this.binding.resolution960Text, true);
                this.selectedResolution = 1;
            } else if ("1280*720".equals(decodeString)) {
                setOptionSelected((TextView) this.binding.resolution1280Text, true);
                this.selectedResolution = 2;
            } else if ("1920*1080".equals(decodeString)) {
                setOptionSelected((TextView) this.binding.resolution1920Text, true);
                this.selectedResolution = 3;
            }
            // The three checks are separate ifs, but their values never overlap, so at most one
            // option is marked. For example, a saved 30 marks fps30Text and sets selectedFps to
            // 30, while 60 marks none and leaves -1.
            if (decodeInt == 0 || decodeInt == 24) {
                setOptionSelected((TextView) this.binding.fps24Text, true);
                this.selectedFps = 24;
            }
            if (decodeInt == 15) {
                setOptionSelected((TextView) this.binding.fps15Text, true);
                this.selectedFps = 15;
            }
            if (decodeInt == 30) {
                setOptionSelected((TextView) this.binding.fps30Text, true);
                this.selectedFps = 30;
            }

            ((TextView) this.binding.fps15Text).setOnClickListener(this.fpsClickListener);
            ((TextView) this.binding.fps24Text).setOnClickListener(this.fpsClickListener);
            ((TextView) this.binding.fps30Text).setOnClickListener(this.fpsClickListener);
            ((TextView) this.binding.resolution800Text).setOnClickListener(this.resolutionClickListener);
            ((TextView) this.binding.resolution960Text).setOnClickListener(this.resolutionClickListener);
            ((TextView) this.binding.resolution1280Text).setOnClickListener(this.resolutionClickListener);
            ((TextView) this.binding.resolution1920Text).setOnClickListener(this.resolutionClickListener);

            ((Button) this.binding.confirmButton).setOnClickListener(new VideoFpsConfirmListener(this, 1));
            // Returning here skips the throw, which runs only when a lookup breaks out of the
            // block.
            return;
        }
        // getResourceName gives the missing id in package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
