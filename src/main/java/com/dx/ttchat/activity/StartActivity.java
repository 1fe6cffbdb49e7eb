package com.dx.ttchat.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.s2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import app.support.MultiTargetHandler;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.activity.young.YoungShowActivity;
import com.dx.ttchat.model.SysInit;
import com.dx.ttchat.model.User;
import com.dx.ttchat.util.DensityUtil;
import com.tencent.mmkv.MMKV;

import ui.binding.StartActivityLayoutBinding;

import app.listener.UiTaskRunnable;

import app.callback.CallbackDispatcher;

import java.io.InputStream;

import activities.ActivityStack;
import appinfo.AppUtils;

import retrofit2.Call;

import app.api.ApiClient;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity {


    /**
     * gotoNextPage returns without navigating unless both flags are true, so it has to be called
     * again after the later of the two is set.
     */
    public boolean configReady = false;
    public boolean dataReady = false;

    public boolean mobLink = false;
    //是否有可以更新的内容
    public boolean updateAvailable = false;
    //是否强制更新
    public boolean forceUpdate = false;
    //当隐私权政策检查通过，才往下走
    public boolean privacyAgreed;
    public static final int PLACEHOLDER_ZERO = 0;
    public static int state;
    public final boolean isInitDone() { return privacyAgreed; }
    /** After the privacy consent: the start-up steps of the agreed path (attribution off emulators). */
    public final void startProcess() { privacyAgreed = true; if (!checkEmulator()) initAttribution(); }
    /**
     * Holds the root layout and the title view; the title view also serves as the handler for the
     * delayed startup task.
     */
    public StartActivityLayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is required; if it is missing, onCreate stops at once with the resource
        // name in the message instead of failing later on a null binding.
        View view = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        TextView title = (TextView) ViewFinder.findChildViewById(2131298285, view);
        if (title == null) {
            String resourceName = view.getResources().getResourceName(2131298285);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new StartActivityLayoutBinding(root, title);
        setContentView(root);
        setFloatCarVisiable(false);

        log_w("trace StartActivity onCreate");
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key reads as false, so a first launch always takes the privacy-dialog branch
        // below.
        privacyAgreed = mmkv.decodeBool("isPrivacyAgreed");

        // If the package lookup fails, the fallback "1.0.0" is what gets stored under "version".
        String version = "1.0.0";
        try {
            version = AppUtils.getVersionName(this);
        } catch (PackageManager.NameNotFoundException e) {
        }
        mmkv.encode("version", version);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String host = uri.toString();
            if ("sampleapp://start".equals(host)) {
                mobLink = true;
            }
        }

        // A link-opened launch while MainActivity still exists skips the splash delay, the privacy
        // check and the server calls, and reopens MainActivity with mobLink true; the return keeps
        // the rest of onCreate from running.
        if (ActivityStack.findActivity(MainActivity.class) != null && mobLink) {
            Log.w("trace", "StartActivity 215");
            this.finish();
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("mobLink", true);
            startActivity(intent1);
            return;
        }

        Log.d("trace", "显示默认页面");
        // 延时1秒执行
        binding.title.postDelayed(new UiTaskRunnable(this, 2), 1000);

        // The event handlers are registered before the dialog opens, so the dialog's answer
        // arrives at listeners that already exist.
        if (!privacyAgreed) {
            mRxManager.on("event_privacy_ok", new CallbackDispatcher(this, 16));
            mRxManager.on("event_privacy_reject", new MultiTargetHandler(this, 22));
            startActivity(new Intent(mContext, PrivacyDialogActivity.class));
        } else {
            // On a device detected as an emulator, none of the init request, the OAID fetch or
            // attribution runs.
            boolean emulator = checkEmulator();
            if (!emulator) {
                getDataFromServer((Call) ApiClient.getInstance().getService().getSysInit("1"),
                        new ApiResponseCallback(this, 18));

                //OAID
                getApplicationContext().getOAID();
                //归因
                initAttribution();
            }
        }

        // These lines run on both privacy paths, but not on the deep-link forward path, which
        // returned earlier.
        page_name = "start";

        getApplicationContext().copyLocDb();
        getApplicationContext().copyGift();
    }

    /**
     * Sets up BDConvert with logging and its own OAID collection turned off, supplies a custom
     * OAID callback instead, and then initialises it with this activity. It is reached from
     * onCreate only after privacy consent and a non-emulator result.
     */
    public final void initAttribution() {
        BDConvertConfig config = new BDConvertConfig();
        config.setEnableLog(false);
        config.setEnableOAID(false);
        config.setCustomOaidCallback(new s2_2(2));
        BDConvert.INSTANCE.init(this.mContext, config, this);

    }


    /**
     * Acts only when isNull reports a download URL. The running version, or "1.0" if the lookup
     * fails, is compared with the server's latest version. Only a must-update value of "1" forces
     * the update, and only a forced update opens EmptyActivity; StartActivity itself is left open.
     * For example, if current is 1.2 and latest is 1.3, isNewerVersion returning true sets
     * updateAvailable, and with must-update "1" EmptyActivity starts.
     */
    public static void checkUpdate(StartActivity activity, SysInit sysInit) {
        if (!activity.isNull(sysInit.getAndroid_download_url())) {//更新APP判断
            String latest_version = sysInit.getAndroid_latest_version();
            String version = "1.0";
            try {
                version = AppUtils.getVersionName(activity.mappContext);
            } catch (PackageManager.NameNotFoundException e) {
            }
            activity.updateAvailable = DensityUtil.isNewerVersion(version, latest_version);

            activity.forceUpdate = false;
            if (activity.updateAvailable) {
                //如果必须更新 强制更新 不能滑到主页
                if ("1".equals(sysInit.getAndroid_must_update())) {
                    if (activity.updateAvailable) {
                        activity.forceUpdate = true;
                    }
                }
                if (activity.forceUpdate) {
                    activity.startActivity(new Intent(activity.mContext, EmptyActivity.class));
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        log_w("trace StartActivity onDestroy");
        super.onDestroy();
    }

    @Override
    public final boolean onKeyBack() {
        finish();
        return true;
    }

    /**
     * Picks the first screen. A user with complete == 1 goes to IntroduceActivity, and no user
     * goes to PhotoWallActivity. Any other user goes to YoungShowActivity when "young_mode_open"
     * is set, and to MainActivity with the mobLink flag otherwise. Every branch finishes the
     * splash; with configReady false it returns silently.
     */
    public final void gotoNextPage() {
        if (configReady) {
            if (dataReady) {
                User user = getUser();
                if (user != null && user.getComplete() == 1) {
                    startActivity(new Intent(mContext, IntroduceActivity.class));
                    finish();
                } else {
                    if (user == null) {
                        startActivity(new Intent(mContext, PhotoWallActivity.class));
                        finish();
                    } else {
                        log_w("trace  gotoMyFirstPage   MainActivity");
                        MMKV mmkv = MMKV.defaultMMKV();
                        boolean youngControl = mmkv.decodeBool("young_mode_open");
                        if (youngControl) {
                            Intent intent = new Intent(this.mContext, YoungShowActivity.class);
                            intent.putExtra("opened_mode", true);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(this.mContext, MainActivity.class);
                            intent.putExtra("mobLink", mobLink);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            } else {
                Log.d("trace", "还没有获取数据");
            }
        }
    }


    /**
     * 检测普通模拟器
     */
    public final boolean checkEmulator() {
        // 模拟器判断
        boolean checkResult = false;
        //读取上次保存的内容
        int emulatorValue = 0;
        // The cached value is 0 when no result has been saved, 1 for an emulator and 10 for a real
        // device.
        if (mContext == null) {
            emulatorValue = 0;
        } else {
            SharedPreferences sp = mContext.getSharedPreferences("sp",
                    MODE_PRIVATE);
            emulatorValue = sp.getInt("is_Emulator", 0);
        }
        //先看上次保存的结果，有就直接返回
        if (emulatorValue == 1) {
            //是模拟器
            return true;
        } else if (emulatorValue == 10) {
            //不是模拟器
            return false;
        } else {
            // 没有保存过结果，那就直接去判断了
            if (Build.HARDWARE.equalsIgnoreCase("inter")
                    || Build.HARDWARE.equalsIgnoreCase("amd")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MODEL.contains("Intel")
                    || Build.MODEL.contains("AMD")) {
                checkResult = true;
            } else {
                // 尝试去读cpu
                StringBuffer buffer = new StringBuffer();
                // Reads /proc/cpuinfo through cat in 1024-byte chunks; any exception is only
                // printed, so the check goes on with whatever text was read, possibly none.
                try {
                    String[] CMD_EXECUTE = new String[2];
                    CMD_EXECUTE[0] = "/system/bin/cat";
                    CMD_EXECUTE[1] = "/proc/cpuinfo";
                    ProcessBuilder pb = new ProcessBuilder(CMD_EXECUTE);
                    Process p = pb.start();

                    try (InputStream ir = p.getInputStream()) {
                        byte[] bt = new byte[1024];
                        int len;
                        while ((len = ir.read(bt)) != -1) {
                            buffer.append(new String(bt, 0, len));
                        }
                    } finally {
                        p.destroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String data = buffer.toString();
                if (data != null && (data.contains("Intel") || data.contains("AMD"))) {
                    checkResult = true;
                }
            }
        }
        //检查完,需要的话将结果保存下
        if (checkResult)
            emulatorValue = 1;
        else if (emulatorValue == 0)
            emulatorValue = 10;
        SharedPreferences.Editor sp = this.mContext.getSharedPreferences("sp", MODE_PRIVATE).edit();
        sp.putInt("is_Emulator", emulatorValue).commit();

        return checkResult;
    }


}
