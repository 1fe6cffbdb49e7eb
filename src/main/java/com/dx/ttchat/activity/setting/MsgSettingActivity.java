/*
 * Builds the new-message notification settings screen. It inflates the layout, checks that each
 * listed child view exists, and wraps the root, two switches and the title bar in an r0_2 binding.
 * It then loads the current user's sound and vibrate flags from the default MMKV store into those
 * switches. The change listeners are attached only after the switches are first set, so restoring
 * the saved state does not fire them.
 */
package com.dx.ttchat.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.R;
import com.tencent.mmkv.MMKV;

import ui.binding.TitleBarBinding;
import views.ViewFinder;

public class MsgSettingActivity extends BaseActivity {
    public r0_2 binding;
    public final static int DEFAULT_FLAG=0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_msg_setting, null, false);
        // Views that are only checked and not kept still make onCreate throw if the layout lacks
        // them, so removing one from the layout means removing its line here too.
        requireView(2131296734, root);
        requireView(2131296973, root);
        requireView(2131297157, root);
        requireView(2131297286, root);
        requireView(2131297501, root);
        // The returned View is cast to the widget type expected, so a changed widget type in the
        // layout fails here with ClassCastException.
        Switch switchView = (Switch) requireView(2131298130, root);
        requireView(2131298199, root);
        requireView(2131298244, root);
        TitleBarBinding titleBar = TitleBarBinding.bind(requireView(2131298316, root));
        Switch otherSwitchView = (Switch) requireView(2131298507, root);
        requireView(2131298514, root);
        requireView(2131298575, root);
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new r0_2(layout, switchView, titleBar, otherSwitchView);
        setContentView(layout);

        ((TitleBarBinding) binding.c).backImage.setOnClickListener(new FinishClickListener(this, 17));
        ((TitleBarBinding) binding.c).titleText.setText("新消息通知");

        MMKV kv = MMKV.defaultMMKV();
        // If no userId is stored, decodeString returns null and string concatenation below turns
        // the keys into "null_sound" and "null_vibrate".
        String userId = kv.decodeString("userId");
        // Keys are the userId plus a suffix, for example userId "42" gives "42_sound" and
        // "42_vibrate". A missing key defaults to true, so sound and vibration start on until the
        // user turns them off.
        boolean sound = kv.decodeBool(userId + "_sound", true);
        boolean vibrate= kv.decodeBool(userId + "_vibrate", true);

        ((Switch) binding.b_4).setChecked(sound);
        ((Switch) binding.d).setChecked(vibrate);

        ((Switch) binding.d).setOnCheckedChangeListener(new SwitchPrefListener(0));
        ((Switch) binding.b_4).setOnCheckedChangeListener(new SwitchPrefListener(1));
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireView(int id, View root) {
        View found = ViewFinder.findChildViewById(id, root);
        if (found == null) {
            // getResourceName itself throws Resources.NotFoundException for an id unknown to the
            // app's resources, so an invalid id fails there rather than with the
            // NullPointerException below.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

}
