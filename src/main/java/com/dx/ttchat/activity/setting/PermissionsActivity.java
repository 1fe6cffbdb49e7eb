/*
 * Lists the app's runtime and special permissions with an allowed or not-allowed label for each,
 * and sends taps on each row to a system screen or a request. onCreate reads the camera, audio,
 * fine location, external-storage read and Bluetooth connect grants through XXPermissions. It
 * reads notification enablement from NotificationManager and the overlay grant from
 * Settings.canDrawOverlays, then writes each result into its status TextView with
 * setPermissionStatus. onClick switches on the tapped row's id. The overlay row starts its
 * settings screen with request code 1000, and onActivityResult re-reads that one permission to
 * refresh its label.
 */
package com.dx.ttchat.activity.setting;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.MyApplication;
import com.dx.ttchat.R;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import cn.fly.tools.utils.k_2;
import ui.binding.ChatLayoutBinding;
import ui.binding.TitleBarBinding;
import views.ViewFinder;

public class PermissionsActivity extends BaseActivity implements View.OnClickListener{
    public ChatLayoutBinding binding;
    /**
     * Span set on the bracketed title in the explanation text at the end of onCreate. It is built
     * with this activity.
     */
    public final ClickableLinkSpan permissionListener = new ClickableLinkSpan(this,0);
    public final static int DEFAULT_FLAG=0;

    /**
     * Returns the given activity's mContext field, which is inherited from BaseActivity.
     */
    public static Activity getActivityContext(PermissionsActivity activity) {
        return activity.mContext;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_permissions, null, false);
        // Rows and their status texts are looked up in pairs; each cast fails with
        // ClassCastException if the layout changes that widget's type.
        RelativeLayout appSettingsLayout = (RelativeLayout) requireView(2131296483, root);
        requireView(2131296484, root);
        RelativeLayout appSettingsLayout2 = (RelativeLayout) requireView(2131296487, root);
        requireView(2131296488, root);
        RelativeLayout bluetoothLayout = (RelativeLayout) requireView(2131296554, root);
        TextView bluetoothStatus = (TextView) requireView(2131296555, root);
        RelativeLayout cameraLayout = (RelativeLayout) requireView(2131296618, root);
        TextView cameraStatus = (TextView) requireView(2131296619, root);
        RelativeLayout overlayLayout = (RelativeLayout) requireView(2131296958, root);
        TextView overlayStatus = (TextView) requireView(2131296959, root);
        RelativeLayout locationLayout = (RelativeLayout) requireView(2131297312, root);
        TextView locationStatus = (TextView) requireView(2131297313, root);
        RelativeLayout recordLayout = (RelativeLayout) requireView(2131297365, root);
        TextView recordStatus = (TextView) requireView(2131297366, root);
        RelativeLayout notificationLayout = (RelativeLayout) requireView(2131297422, root);
        TextView notificationStatus = (TextView) requireView(2131297425, root);
        RelativeLayout storageLayout = (RelativeLayout) requireView(2131297644, root);
        TextView storageStatus = (TextView) requireView(2131297645, root);
        TextView explainText = (TextView) requireView(2131298111, root);
        requireView(2131298244, root);
        requireView(2131298254, root);
        requireView(2131298256, root);
        requireView(2131298257, root);
        requireView(2131298258, root);
        requireView(2131298259, root);
        requireView(2131298260, root);
        requireView(2131298262, root);
        requireView(2131298263, root);
        TitleBarBinding titleBar = TitleBarBinding.bind(requireView(2131298316, root));
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        // The argument order here decides which binding field holds which view. The code below
        // relies on that mapping, so reordering arguments moves labels and click targets.
        binding = new ChatLayoutBinding(rootLayout, appSettingsLayout, appSettingsLayout2, bluetoothLayout,
                bluetoothStatus, cameraLayout, cameraStatus, overlayLayout, overlayStatus, locationLayout,
                locationStatus, recordLayout, recordStatus, notificationLayout, notificationStatus,
                storageLayout, storageStatus, explainText, titleBar);
        setContentView(rootLayout);

        ((TitleBarBinding) binding.subtitleView).backImage.setOnClickListener(new FinishClickListener(this, 18));
        ((TitleBarBinding) binding.subtitleView).titleText.setText("系统权限管理");

        // Grants are read once, at creation. In this class only the overlay label is refreshed
        // later, through onActivityResult.
        boolean isCameraGranted = XXPermissions.isGranted(this, Permission.CAMERA);
        boolean isRecordGranted = XXPermissions.isGranted(this, Permission.RECORD_AUDIO);
        boolean isLocationGranted = XXPermissions.isGranted(this, Permission.ACCESS_FINE_LOCATION);
        boolean isPhotoGranted = XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE);
        boolean bluetoothGranted = XXPermissions.isGranted(this, Permission.BLUETOOTH_CONNECT);

        // Statuses go through binding fields by position: location to maleRadio, camera to appBar,
        // storage to bottomPanel, audio to otherRadio and Bluetooth to titleView. Notifications go
        // to genderGroup and the overlay to headerView.
        setPermissionStatus((TextView) binding.maleRadio,isLocationGranted);
        setPermissionStatus((TextView) binding.appBar,isCameraGranted);
        setPermissionStatus((TextView) binding.bottomPanel,isPhotoGranted);
        setPermissionStatus((TextView) binding.otherRadio,isRecordGranted);
        setPermissionStatus(binding.titleView,bluetoothGranted);

        // Notification state comes from the app's system notification switch rather than from a
        // runtime permission, so it is read from NotificationManager. The two branches differ only
        // in the flag they pass.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager.areNotificationsEnabled()){
            setPermissionStatus((TextView) binding.genderGroup, true);
        } else {
            setPermissionStatus((TextView) binding.genderGroup, false);
        }

        ((RelativeLayout) binding.footerView).setOnClickListener(this);
        ((RelativeLayout) binding.closeButton).setOnClickListener(this);
        ((RelativeLayout) binding.shareButton).setOnClickListener(this);
        ((RelativeLayout) binding.femaleRadio).setOnClickListener(this);
        ((RelativeLayout) binding.noneRadio).setOnClickListener(this);
        ((RelativeLayout) binding.contentView).setOnClickListener(this);
        ((RelativeLayout) binding.coverImage).setOnClickListener(this);
        ((RelativeLayout) binding.frameContainer).setOnClickListener(this);
        ((RelativeLayout) binding.checkBox).setOnClickListener(this);

        // The overlay grant is read with the application context, which shares this activity's
        // package, so the answer is the same per-package result.
        boolean granted = Settings.canDrawOverlays(MyApplication.getmAppContext());
        setPermissionStatus((TextView) binding.headerView,granted);


        SpannableString content = new SpannableString("你可以在《权限说明》了解到详细的权限应用说明");
        // The span range is end-exclusive: 4 to 10 covers characters 4 through 9, which are the
        // six characters "《权限说明》", both brackets included. Editing the sentence means recomputing
        // both offsets.
        content.setSpan(permissionListener,4,10,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) binding.sidePanel).setText(content);
        ((TextView) binding.sidePanel).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextView) binding.sidePanel).setHighlightColor(Color.parseColor("#00000000"));
    }

    /**
     * Shared label formatter. A grant shows "允许访问" in grey 0xffaaaaaa, and anything else shows
     * "未允许访问" in orange 0xffff9947. Both colors are ARGB with full alpha.
     */
    public static void setPermissionStatus(TextView textView,boolean isGranted){
        if(isGranted){
            //已授权
            textView.setText("允许访问");
            textView.setTextColor(0xffaaaaaa);
        } else {
            textView.setText("未允许访问");
            textView.setTextColor(0xffff9947);
        }

    }

    @Override
    public void onClick(View view) {
        // Cases match raw resource-id literals, which must equal the ids used for the nine row
        // layouts registered in onCreate. Any other id falls to default and does nothing.
        switch(view.getId()){
            // Both app-settings rows open the system app-details page, addressed by the URI
            // "package:" plus this app's package name.
            case 2131296483:
            case 2131296487:
                //应用权限管理页面
                String packageName = getPackageName();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
                break;
            case 2131296554:
                // Bluetooth is requested only while it is not granted; once granted, a tap does
                // nothing. The XXPermissions builder passes through k_2.e together with an
                // explanation string, and the result goes to a SettingCallback built with this
                // activity.
                if(!XXPermissions.isGranted(this,Permission.BLUETOOTH_CONNECT)){
                    k_2.e("使用蓝牙耳机通话需要您授予 使用设备蓝牙的权限",
                            XXPermissions.with(this)
                                    .permission(Permission.BLUETOOTH_CONNECT))
                            .request(new SettingCallback(this,2));
                }
                break;
            case 2131296618:
                // The camera, location, audio and storage rows open the XXPermissions settings
                // page for that single permission rather than asking in-app.
                XXPermissions.startPermissionActivity(mContext,Permission.CAMERA);//相机权限
                break;
            case 2131296958:
                Intent settingIntent = new Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                // Started for a result with code 1000, so that onActivityResult can refresh the
                // overlay label when the user comes back.
                startActivityForResult(settingIntent, 1000);
                break;
            case 2131297312:
                XXPermissions.startPermissionActivity(mContext,Permission.ACCESS_FINE_LOCATION);//位置权限
                break;
            case 2131297365:
                XXPermissions.startPermissionActivity(mContext,Permission.RECORD_AUDIO);//麦克风权限
                break;
            case 2131297422:
                Intent settingNoticeIntent = new Intent();
                settingNoticeIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The notification settings page is addressed with a literal package string rather
                // than getPackageName().
                settingNoticeIntent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.dx.ttchat");
                startActivity(settingNoticeIntent);
                break;
            case 2131297644:
                XXPermissions.startPermissionActivity(mContext,Permission.WRITE_EXTERNAL_STORAGE);//存储空间权限
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1000 from the overlay row is handled. Its label is rebuilt from a
        // fresh canDrawOverlays check, and resultCode is not used.
        if (requestCode == 1000) {
            //这里再次调用特殊权限API判断一下就行了
            boolean granted = Settings.canDrawOverlays(this);
            if (granted) {
                setPermissionStatus((TextView) binding.headerView,true);
            } else {
                setPermissionStatus((TextView) binding.headerView,false);
            }
        }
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
