/*
 * Builds the settings screen: onCreate inflates a layout, looks up each required child by id,
 * wraps the views in a FilterLayoutBinding and wires every row, button and switch to a listener
 * object that carries this activity and an int selecting its action. Stored state decides part of
 * the screen: a per-user auto-call flag read from MMKV, plus the current user's gender and mobile
 * number, which decide which rows show. The static helpers give those listener objects access to
 * the activity: a run of accessors returning mContext, one that opens CallSwitchSettingActivity,
 * and logoutAndRestart, which ends the session.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.ClickListener;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.PhotoWallActivity;
import com.dx.ttchat.view.ProgressView;
import com.hjq.shape.view.ShapeButton;
import com.tencent.mmkv.MMKV;

import app.util6.AppUtils;
import ui.binding.FilterLayoutBinding;
import io.rong.imkit.RongIM;
import header.HeaderBinding;

public class SettingActivity extends BaseActivity {

    /**
     * Assigned only after every required view is found, so it stays null if onCreate throws; every
     * wiring step in onCreate reads its views through this field.
     */
    public FilterLayoutBinding binding;

    /**
     * Two LogoutDialogCallback instances built once per activity and told apart only by the int
     * argument (0 and 1); onCreate attaches neither of them to a view.
     */
    public final LogoutDialogCallback backClickListener = new LogoutDialogCallback(this, 0);
    public final LogoutDialogCallback logoutClickListener = new LogoutDialogCallback(this, 1);

    public static final int DEFAULT_STATE = 0;

    /**
     * Launches CallSwitchSettingActivity with mContext as the starting context; it is static and
     * takes the activity as a parameter, like the accessors around it.
     */
    public static void openCallSwitchSetting(SettingActivity settingActivity) {
        settingActivity.startActivity(new Intent(settingActivity.mContext, CallSwitchSettingActivity.class));
    }

    /**
     * getContext1 through getContext16 are identical: each returns the given activity's mContext
     * and does nothing else, so any one can replace another.
     */
    public static Activity getContext1(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext2(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext3(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext4(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext5(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext6(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext7(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext8(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext9(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext10(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext11(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    /**
     * Ends the session in a fixed order: first the RongIM logout, then the stored user and the
     * user's info are cleared through the application object. After that this activity is
     * finished, PhotoWallActivity is started and AppUtils.finishActivity is asked to close
     * MainActivity. Calling startActivity after finish still launches, because finish only marks
     * the activity to close after the current call returns.
     */
    public static void logoutAndRestart(SettingActivity settingActivity) {
        RongIM.getInstance().logout();
        settingActivity.getApplicationContext().clearUser();
        settingActivity.getApplicationContext().clearMyInfo();
        settingActivity.finish();
        settingActivity.startActivity(new Intent(settingActivity.mContext, PhotoWallActivity.class));
        AppUtils.finishActivity(MainActivity.class);
    }

    public static Activity getContext12(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext13(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext14(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext15(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    public static Activity getContext16(SettingActivity settingActivity) {
        return settingActivity.mContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout and
        // passed to setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // id of the first required view that is not found in the layout
        int missingId;
        // Each lookup first stores its id in missingId and then breaks out of this labeled block
        // on null. So the throw after the block runs only when a view is absent, and missingId
        // names the first absent one; a complete pass ends at the return inside the block.
        bind:
        {
            missingId = 2131296285;
            RelativeLayout layout = (RelativeLayout) ViewFinder.findChildViewById(2131296285, view);
            if (layout == null) {
                break bind;
            }
            missingId = 2131296324;
            RelativeLayout layout1 = (RelativeLayout) ViewFinder.findChildViewById(2131296324, view);
            if (layout1 == null) {
                break bind;
            }
            missingId = 2131296460;
            Switch switchView = (Switch) ViewFinder.findChildViewById(2131296460, view);
            if (switchView == null) {
                break bind;
            }
            missingId = 2131296462;
            // This id, like the others checked with a bare null test, must be present but is not
            // kept, since the binding constructor takes no argument for it.
            if ((RelativeLayout) ViewFinder.findChildViewById(2131296462, view) == null) {
                break bind;
            }
            missingId = 2131296469;
            RelativeLayout layout2 = (RelativeLayout) ViewFinder.findChildViewById(2131296469, view);
            if (layout2 == null) {
                break bind;
            }
            missingId = 2131296502;
            RelativeLayout layout3 = (RelativeLayout) ViewFinder.findChildViewById(2131296502, view);
            if (layout3 == null) {
                break bind;
            }
            missingId = 2131296591;
            if ((RelativeLayout) ViewFinder.findChildViewById(2131296591, view) == null) {
                break bind;
            }
            missingId = 2131296599;
            RelativeLayout layout4 = (RelativeLayout) ViewFinder.findChildViewById(2131296599, view);
            if (layout4 == null) {
                break bind;
            }
            missingId = 2131296933;
            RelativeLayout layout5 = (RelativeLayout) ViewFinder.findChildViewById(2131296933, view);
            if (layout5 == null) {
                break bind;
            }
            missingId = 2131297026;
            RelativeLayout layout6 = (RelativeLayout) ViewFinder.findChildViewById(2131297026, view);
            if (layout6 == null) {
                break bind;
            }
            missingId = 2131297074;
            if ((RelativeLayout) ViewFinder.findChildViewById(2131297074, view) == null) {
                break bind;
            }
            missingId = 2131297075;
            Switch switchView1 = (Switch) ViewFinder.findChildViewById(2131297075, view);
            if (switchView1 == null) {
                break bind;
            }
            missingId = 2131297320;
            ShapeButton button = (ShapeButton) ViewFinder.findChildViewById(2131297320, view);
            if (button == null) {
                break bind;
            }
            missingId = 2131297500;
            RelativeLayout layout7 = (RelativeLayout) ViewFinder.findChildViewById(2131297500, view);
            if (layout7 == null) {
                break bind;
            }
            missingId = 2131297725;
            ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725, view);
            if (progressView == null) {
                break bind;
            }
            missingId = 2131297735;
            RelativeLayout layout8 = (RelativeLayout) ViewFinder.findChildViewById(2131297735, view);
            if (layout8 == null) {
                break bind;
            }
            missingId = 2131297966;
            RelativeLayout layout9 = (RelativeLayout) ViewFinder.findChildViewById(2131297966, view);
            if (layout9 == null) {
                break bind;
            }
            missingId = 2131298092;
            RelativeLayout layout10 = (RelativeLayout) ViewFinder.findChildViewById(2131298092, view);
            if (layout10 == null) {
                break bind;
            }
            missingId = 2131298187;
            RelativeLayout layout11 = (RelativeLayout) ViewFinder.findChildViewById(2131298187, view);
            if (layout11 == null) {
                break bind;
            }
            missingId = 2131298244;
            if ((TextView) ViewFinder.findChildViewById(2131298244, view) == null) {
                break bind;
            }
            missingId = 2131298273;
            RelativeLayout layout12 = (RelativeLayout) ViewFinder.findChildViewById(2131298273, view);
            if (layout12 == null) {
                break bind;
            }
            missingId = 2131298316;
            View titleView = ViewFinder.findChildViewById(2131298316, view);
            if (titleView == null) {
                break bind;
            }
            // The title bar is a nested layout, so HeaderBinding.bind wraps it instead of a cast;
            // its titleText and backImage are set just below.
            HeaderBinding titleBar = HeaderBinding.bind(titleView);
            missingId = 2131298527;
            RelativeLayout layout13 = (RelativeLayout) ViewFinder.findChildViewById(2131298527, view);
            if (layout13 == null) {
                break bind;
            }
            missingId = 2131298644;
            RelativeLayout layout14 = (RelativeLayout) ViewFinder.findChildViewById(2131298644, view);
            if (layout14 == null) {
                break bind;
            }
            missingId = 2131298656;
            RelativeLayout layout15 = (RelativeLayout) ViewFinder.findChildViewById(2131298656, view);
            if (layout15 == null) {
                break bind;
            }
            ConstraintLayout root = (ConstraintLayout) view;
            // The arguments are positional, and the constructor's parameter order decides which
            // field each view fills, so reordering them would attach listeners to the wrong views.
            this.binding = new FilterLayoutBinding(root, layout, layout1, switchView, layout2, layout3,
                    layout4, layout5, layout6, switchView1, button, layout7, progressView, layout8, layout9,
                    layout10, layout11, layout12, titleBar, layout13, layout14, layout15);
            // The screen is shown only after every required view was found. The wiring then gives
            // each clickable row its own SettingItemClickListener or SettingClickListener, whose
            // int picks the action; prefSwitch gets click, touch and checked-change listeners, and
            // autoCallSwitch gets touch and checked-change listeners.
            setContentView(root);

            ((TextView) ((HeaderBinding) this.binding.titleBar).titleText).setText("设置");
            ((ImageView) ((HeaderBinding) this.binding.titleBar).backImage).setOnClickListener(new SettingClickListener(this, 0));
            ((RelativeLayout) this.binding.item7Layout).setOnClickListener(new SettingItemClickListener(this, 7));
            ((RelativeLayout) this.binding.item10Layout).setOnClickListener(new SettingItemClickListener(this, 10));
            ((RelativeLayout) this.binding.item11Layout).setOnClickListener(new SettingItemClickListener(this, 11));
            ((RelativeLayout) this.binding.item12Layout).setOnClickListener(new SettingItemClickListener(this, 12));
            ((RelativeLayout) this.binding.item13Layout).setOnClickListener(new SettingItemClickListener(this, 13));
            ((RelativeLayout) this.binding.item14Layout).setOnClickListener(new SettingItemClickListener(this, 14));
            ((RelativeLayout) this.binding.item15Layout).setOnClickListener(new SettingItemClickListener(this, 15));

            ((Switch) this.binding.prefSwitch).setOnClickListener(new ClickListener(2));
            ((Switch) this.binding.prefSwitch).setOnTouchListener(new SettingTouchListener(this, 1));
            ((Switch) this.binding.prefSwitch).setOnCheckedChangeListener(new SwitchPrefListener(2));

            ((Switch) this.binding.autoCallSwitch).setOnTouchListener(new SettingTouchListener(this, 0));
            ((Switch) this.binding.autoCallSwitch).setOnCheckedChangeListener(new CallSwitchListener(this, 2));

            // The flag is stored per user under a key that ends in the user id, so a user id of 42
            // reads bg_call_auto_42; an absent key reads as false and leaves the switch off. The
            // CallSwitchListener is already attached, so setChecked(true) here also invokes it.
            if (MMKV.defaultMMKV().decodeBool("bg_call_auto_" + getUser().getUser_id())) {
                ((Switch) this.binding.autoCallSwitch).setChecked(true);
            }

            ((ShapeButton) this.binding.item0Button).setOnClickListener(new SettingItemClickListener(this, 0));
            ((RelativeLayout) this.binding.item1Layout).setOnClickListener(new SettingItemClickListener(this, 1));
            ((RelativeLayout) this.binding.item2Layout).setOnClickListener(new SettingItemClickListener(this, 2));
            ((RelativeLayout) this.binding.item3Layout).setOnClickListener(new SettingItemClickListener(this, 3));
            ((RelativeLayout) this.binding.item4Layout).setOnClickListener(new SettingItemClickListener(this, 4));
            ((RelativeLayout) this.binding.item5Layout).setOnClickListener(new SettingItemClickListener(this, 5));
            ((RelativeLayout) this.binding.item6Layout).setOnClickListener(new SettingItemClickListener(this, 6));
            ((RelativeLayout) this.binding.item8Layout).setOnClickListener(new SettingItemClickListener(this, 8));

            // Only gender value 2 shows item9 and gives it a listener; any other value sets it to
            // GONE, so it takes no space and gets no listener.
            if (getUser().getGender() == 2) {
                ((RelativeLayout) this.binding.item9Layout).setVisibility(View.VISIBLE);
                ((RelativeLayout) this.binding.item9Layout).setOnClickListener(new SettingItemClickListener(this, 9));
            } else {
                ((RelativeLayout) this.binding.item9Layout).setVisibility(View.GONE);
            }

            ((RelativeLayout) this.binding.clickItemLayout).setOnClickListener(new SettingClickListener(this, 1));

            // this entry is only shown for the account with this mobile number
            boolean equals = false;

            // Any exception while reading the mobile number, such as getUser() returning null,
            // leaves equals false, which hides item2.
            try {
                equals = "13800000000".equals(getUser().getMobile());
            } catch (Exception unused) {
            }

            // item2 already got a listener above, but it shows only when the mobile check matched;
            // otherwise GONE removes it from the layout.
            if (!equals) {
                ((RelativeLayout) this.binding.item2Layout).setVisibility(View.GONE);
            } else {
                ((RelativeLayout) this.binding.item2Layout).setVisibility(View.VISIBLE);
            }
            // Returning here skips the throw that follows the labeled block.
            return;
        }
        // This is reached only through a break; getResourceName turns the stored id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
