/*
 * Carries out the update dialog's two actions. Mode 0 is cancel: under a forced update it finishes
 * every activity and ends the process, otherwise it just dismisses. Any other mode is update. It
 * opens the brand's app store when openMarket is set, installs an APK already saved for the latest
 * version, downloads inside the dialog under a forced update, or else hands the download to
 * DownloadServices and closes.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.common.AppUtils;
import app.flower.exchange.StringLogUtils;
import com.dx.ttchat.activity.EmptyActivity;
import com.dx.ttchat.upgrade.DownloadServices;
import com.dx.ttchat.util.DensityUtil;
import download.UpgradeInfo;
import storage.StorageUtils;
import toast.ToastUtil;

import java.io.File;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final UpdateDialog dialog;

    public UpdateDialogClickListener(UpdateDialog updateDialog, int i) {
        this.mode = i;
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        UpdateDialog updateDialog = this.dialog;
        switch (i) {
            case 0:
                if ("1".equals(updateDialog.sysInit.getAndroid_must_update())) {
                    AppUtils.finishAllActivities();
                    // With a forced update, declining ends the process instead of leaving the app
                    // running.
                    System.exit(0);
                    return;
                } else {
                    updateDialog.dismiss();
                    return;
                }
            default:
                String android_latest_version = updateDialog.sysInit.getAndroid_latest_version();
                if (updateDialog.openMarket) {
                    // The market URI names this app. For a listed brand the intent is limited to
                    // that brand's store app; for other brands the system picks the handler.
                    Uri parse = Uri.parse("market://details?id=com.dx.ttchat");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    String brand = DensityUtil.getPhoneBrand();
                    if ("huawei".equals(brand)) {
                        intent.setPackage("com.huawei.appmarket");
                    } else if ("honor".equals(brand)) {
                        intent.setPackage("com.hihonor.appmarket");
                    } else if ("xiaomi".equals(brand)) {
                        intent.setPackage("com.xiaomi.market");
                    } else if ("oppo".equals(brand)) {
                        intent.setPackage("com.oppo.market");
                    } else if ("vivo".equals(brand)) {
                        intent.setPackage("com.bbk.appstore");
                    }
                    // The intent is started only when some activity can handle it; the dialog is
                    // dismissed either way.
                    if (intent.resolveActivity(updateDialog.getContext().getPackageManager()) != null) {
                        updateDialog.startActivity(intent);
                    }
                    updateDialog.dismiss();
                    return;
                } else {
                    // The file name is built by concatThree from a fixed prefix, the latest
                    // version and ".apk", in the app's files directory. The forced download below
                    // writes to the same path, so a finished download is found here on the next
                    // tap.
                    String str = StringLogUtils.concatThree("haoyue_", android_latest_version, ".apk");
                    String str2 = StorageUtils.getFilesDirPath(updateDialog.getContext()) + str;
                    File file = new File(str2);
                    if (file.exists()) {
                        updateDialog.dismiss();
                        // FileProvider gives a content URI for the app-private file. The read (1)
                        // and write (2) grant flags let the installer open it, and 268435456 is
                        // FLAG_ACTIVITY_NEW_TASK.
                        Uri uriForFile = FileProvider.getUriForFile(updateDialog.getActivity(), "com.dx.ttchat.fileprovider", file);
                        Intent intent2 = new Intent("android.intent.action.VIEW");
                        intent2.addFlags(1);
                        intent2.addFlags(2);
                        intent2.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                        intent2.addFlags(268435456);
                        updateDialog.startActivity(intent2);
                        Activity activity = updateDialog.getActivity();
                        // An EmptyActivity host is finished after the installer is launched.
                        if (activity instanceof EmptyActivity) {
                            activity.finish();
                            return;
                        }
                        return;
                    } else if ("1".equals(updateDialog.sysInit.getAndroid_must_update())) {
                        // Forced update: the update and cancel buttons are hidden while the
                        // download runs, and progressText is shown.
                        updateDialog.binding.updateButton.setVisibility(View.INVISIBLE);
                        updateDialog.binding.progressText.setVisibility(View.VISIBLE);
                        String downloadUrl = DensityUtil.getFullUrl(updateDialog.sysInit.getAndroid_download_url());
                        String str3 = StringLogUtils.concatThree("haoyue_", updateDialog.sysInit.getAndroid_latest_version(), ".apk");
                        // The download runs on a new thread and reports through the dialog's
                        // handler; onDestroy flags it cancelled.
                        updateDialog.downloadTask = new UpgradeInfo(updateDialog.handler, downloadUrl, StorageUtils.getFilesDirPath(updateDialog.getContext()) + str3);
                        new Thread(updateDialog.downloadTask).start();
                        updateDialog.binding.cancelButton.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        // Optional update: DownloadServices gets the full URL and the version, and
                        // the dialog closes right away.
                        updateDialog.dismiss();
                        Intent intent3 = new Intent(updateDialog.getContext(), DownloadServices.class);
                        intent3.putExtra("url", DensityUtil.getFullUrl(updateDialog.sysInit.getAndroid_download_url()));
                        intent3.putExtra("loadversion", android_latest_version);
                        updateDialog.getContext().startService(intent3);
                        ToastUtil.show("正在后台下载，可在状态栏查看进度");
                        return;
                    }
                }
        }
    }
}
