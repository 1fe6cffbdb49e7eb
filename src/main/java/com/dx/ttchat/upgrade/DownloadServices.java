/*
 * Downloads a new version of the app in the background, started with the package's address
 * ("url") and its version ("loadversion"). The package goes to the app's download folder as
 * haoyue_<version>.apk (path); notifier shows the progress in notification 1. The download's
 * reports reach the app's TaskHandler (its service kind), which updates the notification, opens
 * the installer when the file is complete and stops the service.
 */
package com.dx.ttchat.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;

import java.io.File;

import app.ui.handler.TaskHandler;
import download.UpgradeInfo;

public class DownloadServices extends Service {
    public static final int NOTIFICATION_ID = 1;
    static final String CHANNEL_ID = "app_download";

    public Notifier notifier;
    public UpgradeInfo upgradeInfo;
    public String path;
    public String version;
    public Handler handler;

    /** TaskHandler's kind for this service's reports (TaskHandler.PICWEB_TYPE). */
    static final int HANDLER_KIND = 2;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getStringExtra("url") == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        if (upgradeInfo != null && !upgradeInfo.isReady && !upgradeInfo.cancelled) {
            // one download at a time
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        version = intent.getStringExtra("loadversion");
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), "download");
        }
        path = new File(dir, "haoyue_" + version + ".apk").getAbsolutePath();
        notifier = new Notifier(this);
        notifier.updateProgress(0);
        handler = newTaskHandler();
        upgradeInfo = new UpgradeInfo(handler, url, path);
        new Thread(upgradeInfo, "app-download").start();
        return START_NOT_STICKY;
    }

    /** The app's TaskHandler for this service. */
    Handler newTaskHandler() {
        return new TaskHandler(this, HANDLER_KIND);
    }

    @Override
    public void onDestroy() {
        if (upgradeInfo != null) {
            upgradeInfo.cancelled = true;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /** The download's notification: the percentage done, or that it failed (-1). */
    public static final class Notifier {
        public final NotificationManager manager;
        private final Context context;

        Notifier(Context context) {
            this.context = context;
            this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= 26 && manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
            }
        }

        public void updateProgress(int progress) {
            if (manager == null) {
                return;
            }
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, CHANNEL_ID)
                    : new Notification.Builder(context);
            builder.setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_sys_download)
                    .setOnlyAlertOnce(true);
            if (progress < 0) {
                builder.setContentTitle("下载失败").setAutoCancel(true);
            } else {
                builder.setContentTitle("正在下载新版本").setContentText(progress + "%")
                        .setProgress(100, progress, false).setOngoing(true);
            }
            manager.notify(NOTIFICATION_ID, builder.build());
        }
    }
}
