/*
 * Shows a permission rationale before XXPermissions requests runtime permissions, and passes the
 * results on to the caller's callback. launchPermissionRequest first builds a tip text, once, that
 * names each denied permission group. It then takes one of two paths. In portrait, with no
 * ungranted special permission, it launches PermissionFragment at once and shows a bottom
 * PopupWindow after 300 ms. Otherwise it shows a non-cancelable AlertDialog whose buttons continue
 * or abandon the request. The library then calls the granted, denied and finish hooks back on this
 * same instance, and the requesting flag and popupWindow link the launch and finish hooks.
 */
package com.dx.ttchat.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dx.ttchat.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义权限申请
 */
public final class PermissionDialogInterceptor implements OnPermissionInterceptor {

    /**
     * Static handler on the main looper, shared by all interceptor instances. The delayed popup
     * runnable is posted here, so it runs on the UI thread whichever thread called
     * launchPermissionRequest.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Cached rationale text. It is built only while empty, so once a non-empty text exists every
     * later request through this instance reuses it, even when a different permission list is
     * requested.
     */
    public String tipMessage;
    /**
     * Popup shown on the fragment path; the reference is kept so finishPermissionRequest can
     * dismiss it.
     */
    public PopupWindow popupWindow;
    /**
     * True from the start of launchPermissionRequest until finishPermissionRequest runs. The
     * delayed popup checks it, so nothing is shown if the request ended within the 300 ms delay.
     */
    public boolean requesting;

    @Override
    public void launchPermissionRequest(final Activity activity, final List<String> allPermissions, final OnPermissionCallback callback) {
        // Set before either path is chosen, so both the fragment and dialog paths start in the
        // requesting state; finishPermissionRequest is the only place that clears it.
        requesting = true;

        // 拿到被拒绝的权限
        List<String> deniedList = XXPermissions.getDenied(activity, allPermissions);

        // 生成权限拒绝提示文本
        if (TextUtils.isEmpty(tipMessage)) {
            // message collects the final text, while denied holds one localized group label per
            // entry, in the order first seen.
            StringBuilder message = new StringBuilder();
            List<String> denied = new ArrayList<>();
            // When activity or deniedList is null no labels are collected, denied stays empty and
            // the tip text ends up empty.
            if (activity != null) {
                if (deniedList != null) {
                    for (String permission : deniedList) {
                        // Each case maps a permission string to one localized group label, and
                        // several permissions share a label. The contains check before every add
                        // keeps each label once, e.g. denied READ_SMS and SEND_SMS together give a
                        // single SMS entry.
                        switch (permission) {
                            case "android.permission.WRITE_SETTINGS":
                                String writeSettingsPermissionName = activity.getString(R.string.common_permission_write_settings);
                                if (!denied.contains(writeSettingsPermissionName)) {
                                    denied.add(writeSettingsPermissionName);
                                }
                                break;
                            case "android.permission.READ_CALENDAR":
                            case "android.permission.WRITE_CALENDAR":
                                String readCalendarPermissionName = activity.getString(R.string.common_permission_calendar);
                                if (!denied.contains(readCalendarPermissionName)) {
                                    denied.add(readCalendarPermissionName);
                                }
                                break;
                            case "android.permission.READ_SMS":
                            case "android.permission.RECEIVE_SMS":
                            case "android.permission.RECEIVE_MMS":
                            case "android.permission.RECEIVE_WAP_PUSH":
                            case "android.permission.SEND_SMS":
                                String readSmsPermissionName = activity.getString(R.string.common_permission_sms);
                                if (!denied.contains(readSmsPermissionName)) {
                                    denied.add(readSmsPermissionName);
                                }
                                break;
                            case "android.permission.CAMERA":
                                String cameraPermissionName = activity.getString(R.string.common_permission_camera);
                                if (!denied.contains(cameraPermissionName)) {
                                    denied.add(cameraPermissionName);
                                }
                                break;
                            case "android.permission.BLUETOOTH_SCAN":
                            case "android.permission.BLUETOOTH_CONNECT":
                            case "android.permission.BLUETOOTH_ADVERTISE":
                                // The Bluetooth runtime permissions get a label only on Android 12
                                // (S) and later; on older versions they add nothing.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    String nearbyDevicesPermissionName = activity.getString(R.string.common_permission_nearby_devices);
                                    if (!denied.contains(nearbyDevicesPermissionName)) {
                                        denied.add(nearbyDevicesPermissionName);
                                    }
                                }
                                break;
                            case "android.permission.RECORD_AUDIO":
                                String recordAudioPermissionName = activity.getString(R.string.common_permission_microphone);
                                if (!denied.contains(recordAudioPermissionName)) {
                                    denied.add(recordAudioPermissionName);
                                }
                                break;
                            case "android.permission.ACCESS_FINE_LOCATION":
                            case "android.permission.ACCESS_COARSE_LOCATION":
                            case "android.permission.ACCESS_BACKGROUND_LOCATION":
                                String locationPermissionName;
                                // The background-location label is chosen only on Android 10 (Q)
                                // and later, and only when neither fine nor coarse location is in
                                // deniedList. Example: deniedList [ACCESS_BACKGROUND_LOCATION]
                                // gives the background label, while [ACCESS_FINE_LOCATION,
                                // ACCESS_BACKGROUND_LOCATION] gives the plain location label for
                                // both entries, added once.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !deniedList.contains("android.permission.ACCESS_FINE_LOCATION") && !deniedList.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                                    locationPermissionName = activity.getString(R.string.common_permission_background_location);
                                } else {
                                    locationPermissionName = activity.getString(R.string.common_permission_location);
                                }
                                if (!denied.contains(locationPermissionName)) {
                                    denied.add(locationPermissionName);
                                }
                                break;
                            case "android.permission.BODY_SENSORS":
                            case "android.permission.BODY_SENSORS_BACKGROUND":
                                String bodySensorsPermissionName;
                                // The same rule applies to sensors on Android 13 (TIRAMISU). The
                                // background-sensors label is used only when BODY_SENSORS itself
                                // is not denied; otherwise the plain sensors label is used.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !deniedList.contains("android.permission.BODY_SENSORS")) {
                                    bodySensorsPermissionName = activity.getString(R.string.common_permission_background_sensors);
                                } else {
                                    bodySensorsPermissionName = activity.getString(R.string.common_permission_sensors);
                                }
                                if (!denied.contains(bodySensorsPermissionName)) {
                                    denied.add(bodySensorsPermissionName);
                                }
                                break;
                            case "android.permission.READ_PHONE_STATE":
                            case "android.permission.CALL_PHONE":
                            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                            case "android.permission.USE_SIP":
                            case "android.permission.READ_PHONE_NUMBERS":
                            case "android.permission.ANSWER_PHONE_CALLS":
                                String phone_permission = activity.getString(R.string.common_permission_phone);
                                if (!denied.contains(phone_permission)) {
                                    denied.add(phone_permission);
                                }
                                break;
                            case "android.permission.READ_CALL_LOG":
                            case "android.permission.WRITE_CALL_LOG":
                            case "android.permission.PROCESS_OUTGOING_CALLS":
                                int readCallLogsPermissionNameId;
                                // On Android 10 and later, call-log permissions get their own
                                // label. Below that they reuse the phone label, so the duplicate
                                // check merges them with any phone entry.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    readCallLogsPermissionNameId = R.string.common_permission_call_logs;
                                } else {
                                    readCallLogsPermissionNameId = R.string.common_permission_phone;
                                }
                                String readCallLogsPermissionName = activity.getString(readCallLogsPermissionNameId);
                                if (!denied.contains(readCallLogsPermissionName)) {
                                    denied.add(readCallLogsPermissionName);
                                }
                                break;
                            case "android.permission.GET_ACCOUNTS":
                            case "android.permission.READ_CONTACTS":
                            case "android.permission.WRITE_CONTACTS":
                                String contactsPermissionName = activity.getString(R.string.common_permission_contacts);
                                if (!denied.contains(contactsPermissionName)) {
                                    denied.add(contactsPermissionName);
                                }
                                break;
                            case "android.permission.READ_EXTERNAL_STORAGE":
                            case "android.permission.WRITE_EXTERNAL_STORAGE":
                                String storagePermissionName = activity.getString(R.string.common_permission_storage);
                                if (!denied.contains(storagePermissionName)) {
                                    denied.add(storagePermissionName);
                                }
                                break;
                            case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                                String notificationServicePermissionName = activity.getString(R.string.common_permission_notification_listener_service);
                                if (!denied.contains(notificationServicePermissionName)) {
                                    denied.add(notificationServicePermissionName);
                                }
                                break;
                            case "android.permission.POST_NOTIFICATIONS":
                                // The notification permission gets a label only on Android 13 and
                                // later; earlier versions add nothing for it.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    String postNotificationPermissionName = activity.getString(R.string.common_permission_notification);
                                    if (!denied.contains(postNotificationPermissionName)) {
                                        denied.add(postNotificationPermissionName);
                                    }
                                }
                                break;
                            case "android.permission.ACCESS_NOTIFICATION_POLICY":
                                String notificationPolicyPermissionName = activity.getString(R.string.common_permission_access_notification_policy);
                                if (!denied.contains(notificationPolicyPermissionName)) {
                                    denied.add(notificationPolicyPermissionName);
                                }
                                break;
                            case "android.permission.PACKAGE_USAGE_STATS":
                                String usageStatsPermissionName = activity.getString(R.string.common_permission_Usage_stats);
                                if (!denied.contains(usageStatsPermissionName)) {
                                    denied.add(usageStatsPermissionName);
                                }
                                break;
                            case "android.permission.NOTIFICATION_SERVICE":
                                String notificationPermissionName = activity.getString(R.string.common_permission_notification_service);
                                if (!denied.contains(notificationPermissionName)) {
                                    denied.add(notificationPermissionName);
                                }
                                break;
                            case "android.permission.BIND_VPN_SERVICE":
                                String vpnPermissionName = activity.getString(R.string.common_permission_VPN);
                                if (!denied.contains(vpnPermissionName)) {
                                    denied.add(vpnPermissionName);
                                }
                                break;
                            case "android.permission.SCHEDULE_EXACT_ALARM":
                                String exactAlarmPermissionName = activity.getString(R.string.common_permission_exact_alarm);
                                if (!denied.contains(exactAlarmPermissionName)) {
                                    denied.add(exactAlarmPermissionName);
                                }
                                break;
                            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                                // The manage-all-files label is added only on Android 11 (R) and
                                // later.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    String managerStoragePermissionName = activity.getString(R.string.common_permission_manage_all_files);
                                    if (!denied.contains(managerStoragePermissionName)) {
                                        denied.add(managerStoragePermissionName);
                                    }
                                }
                                break;
                            case "android.permission.REQUEST_INSTALL_PACKAGES":
                                String installPermissionName = activity.getString(R.string.common_permission_install);
                                if (!denied.contains(installPermissionName)) {
                                    denied.add(installPermissionName);
                                }
                                break;
                            case "android.permission.SYSTEM_ALERT_WINDOW":
                                String systemAlertWindowPermissionName = activity.getString(R.string.common_permission_system_alert_window);
                                if (!denied.contains(systemAlertWindowPermissionName)) {
                                    denied.add(systemAlertWindowPermissionName);
                                }
                                break;
                            case "com.android.permission.GET_INSTALLED_APPS":
                                String installedAppsPermissionName = activity.getString(R.string.common_permission_get_installed_apps);
                                if (!denied.contains(installedAppsPermissionName)) {
                                    denied.add(installedAppsPermissionName);
                                }
                                break;
                            case "android.permission.ACCESS_MEDIA_LOCATION":
                                // The media-location label is added only on Android 10 and later.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    String accessMediaPermissionName = activity.getString(R.string.common_permission_access_media_location);
                                    if (!denied.contains(accessMediaPermissionName)) {
                                        denied.add(accessMediaPermissionName);
                                    }
                                }
                                break;
                            case "android.permission.ACTIVITY_RECOGNITION":
                                String activityRecognitionPermissionName;
                                // Activity recognition chooses between two labels by API level:
                                // Android 11 and later gets the api30 string, and earlier versions
                                // get the api29 string.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    activityRecognitionPermissionName = activity.getString(R.string.common_permission_activity_recognition_api30);
                                } else {
                                    activityRecognitionPermissionName = activity.getString(R.string.common_permission_activity_recognition_api29);
                                }
                                if (!denied.contains(activityRecognitionPermissionName)) {
                                    denied.add(activityRecognitionPermissionName);
                                }
                                break;
                            case "android.permission.NEARBY_WIFI_DEVICES":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // Wi-Fi shares the nearby-devices label with the Bluetooth
                                    // cases, so on Android 13 and later denied Wi-Fi and Bluetooth
                                    // permissions collapse into one entry.
                                    String wifiPermissionName = activity.getString(R.string.common_permission_nearby_devices);
                                    if (!denied.contains(wifiPermissionName)) {
                                        denied.add(wifiPermissionName);
                                    }
                                }
                                break;
                            case "android.permission.READ_MEDIA_AUDIO":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    String readMediaAudioPermissionName = activity.getString(R.string.common_permission_read_media_audio);
                                    if (!denied.contains(readMediaAudioPermissionName)) {
                                        denied.add(readMediaAudioPermissionName);
                                    }
                                }
                                break;
                            case "android.permission.READ_MEDIA_IMAGES":
                            case "android.permission.READ_MEDIA_VIDEO":
                            case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // Images, video and user-selected visual media all map to the
                                    // albums label, which is added once and only on Android 13 and
                                    // later.
                                    String readMediaImagesPermissionName = activity.getString(R.string.common_permission_albums);
                                    if (!denied.contains(readMediaImagesPermissionName)) {
                                        denied.add(readMediaImagesPermissionName);
                                    }
                                }
                                break;
                            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                                String batteryOptimizationsPermissionName = activity.getString(R.string.common_permission_battery_optimizations);
                                if (!denied.contains(batteryOptimizationsPermissionName)) {
                                    denied.add(batteryOptimizationsPermissionName);
                                }
                                break;
                            case "android.permission.PICTURE_IN_PICTURE":
                                String pictureInPicturePermissionName = activity.getString(R.string.common_permission_picture_in_picture);
                                if (!denied.contains(pictureInPicturePermissionName)) {
                                    denied.add(pictureInPicturePermissionName);
                                }
                                break;
                            // Permissions not listed above contribute no label to the tip.
                            default:
                                break;
                        }
                    }
                }
            }
            // Each label becomes one line made of the label, the common name hint string, a fixed
            // usage phrase and a newline. Example: denied [camera label, microphone label] yields
            // two lines.
            for (String item : denied) {
                message.append(item);
                message.append(activity.getString(R.string.common_permission_name_hint)).append("用于 xxx 业务").append("\n");
            }
            // trim drops the final newline. With no labels the result is empty, so the next call
            // tries to build the tip again.
            tipMessage = message.toString().trim();
        }

        // 申请权限前，判断是否使用 Fragment 代理
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The fragment path is allowed only in portrait; in landscape nothing sets isFragmentAgent
        // to true, so the dialog is always shown.
        boolean isActivityPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        boolean isFragmentAgent = isActivityPortrait;
        // Any requested special permission that is not yet granted forces the dialog path. The one
        // exception is MANAGE_EXTERNAL_STORAGE below Android 11, which leaves the choice
        // unchanged. Example: portrait with only ordinary runtime permissions keeps the fragment
        // path, but one ungranted special permission switches to the dialog.
        for (String permission : allPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                    isFragmentAgent = false;
                    break;
                }
            }
        }

        // 申请权限
        if (isFragmentAgent) {
            // Starts the library's request fragment with this interceptor, so the granted, denied
            // and finish hooks below are called back on this instance.
            PermissionFragment.launch(activity, allPermissions, this, callback);

            // 延迟 300 毫秒弹出授权提示
            mainHandler.postDelayed(() -> {
                if (!requesting) {
                    return;
                }
                // The popup's content is a TextView holding the tip text, anchored bottom-centre of
                // the decor view. The reference is stored so the finish hook can dismiss it.
                TextView contentView = new TextView(activity);
                contentView.setText(tipMessage);
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAtLocation(decorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }, 300L);
            // Returning here keeps the fragment path from also showing the dialog.
            return;
        }

        // 显示自定义权限申请提示弹窗
        new AlertDialog.Builder(activity)
            .setTitle(R.string.common_permission_title)
            .setMessage(tipMessage)
            .setCancelable(false)
            .setPositiveButton(R.string.common_grant, new OptionClickListener(this, activity, allPermissions, callback))
            .setNegativeButton(R.string.common_cancel, new CallHistoryItemHolder(callback, deniedList))
            .show();
    }

    /**
     * Passes the granted subset and the all-granted flag on unchanged; a null callback makes this
     * a no-op.
     */
    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> grantedList, boolean all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedList, all);
    }

    /**
     * Passes the denied subset and the never flag on unchanged; a null callback makes this a
     * no-op.
     */
    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                        List<String> deniedList, boolean never, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onDenied(deniedList, never);
    }

    /**
     * Ends the request state whether or not the request was skipped. Clearing requesting stops a
     * pending popup from appearing, and a popup already on screen is dismissed.
     */
    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        requesting = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
