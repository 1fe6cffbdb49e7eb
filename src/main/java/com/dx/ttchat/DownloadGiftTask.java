/*
 * Downloads a gift video by its file id on the thread that calls call(), saves it in the download
 * directory, and then either shows it or passes its path on, depending on the source. When the
 * source is neither chat nor call, ShowGiftActivity opens over the top activity and the
 * application's showGiftTime is stamped, unless that top activity is a chat or call screen, in
 * which case nothing is shown. For chat or call sources, the path is posted to subscribers as
 * event_down_gift. The returned Observable always emits an empty string, whatever the outcome.
 */
package com.dx.ttchat;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiClient;
import app.api.ApiService;
import app.callback.CallbackDispatcher;
import common.AppUtils;
import stack.ActivityStack;

import com.dx.ttchat.activity.ShowGiftActivity;

import java.io.File;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;
import rx.functions.Func0;

import net.FileResponse;

public final class DownloadGiftTask implements Func0 {

    public final MyApplication application;
    public final String fileId;
    public final String source;

    public DownloadGiftTask(MyApplication application, String fileId, String source) {
        this.application = application;
        this.fileId = fileId;
        this.source = source;
    }

    @Override
    public final Object call() {
        ApiService service = ApiClient.getInstance().getService();
        // execute() blocks until the response arrives, so the whole download runs on the thread
        // that called call().
        Call<FileResponse> call = service.downloadFile(this.fileId);
        try {
            Response<FileResponse> response = call.execute();
            if (response.isSuccessful()) {
                FileResponse body = response.body();
                // Hashing the id gives a stable name, so every download of the same gift goes to
                // the same two paths: md5(id).mp4 while it is written, and ok_md5(id).mp4 once it
                // is renamed.
                String fileName = AppUtils.md5(this.fileId) + ".mp4";
                // A finished download is renamed with the "ok_" prefix
                String readyName = "ok_" + fileName;
                String tempPath = AppUtils.getDownloadDir(MyApplication.appContext) + fileName;
                File tempFile = new File(tempPath);
                // Any file left at the temporary path by an earlier attempt is deleted before the
                // new download is written.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                String result = AppUtils.downloadToFile(body, tempPath);
                File readyFile = new File(AppUtils.getDownloadDir(MyApplication.appContext) + readyName);
                // The path returned by downloadToFile is what gets renamed, not tempPath. If
                // renameTo fails, nothing is shown and nothing is posted.
                if ((new File(result)).renameTo(readyFile)) {
                    if (!"chat".equals(this.source) && !"call".equals(this.source)) {
                        Activity topActivity = ActivityStack.getTopActivity();
                        if (topActivity != null) {
                            String className = topActivity.getClass().getName();
                            // A substring match on the class name also matches any class whose
                            // name merely contains these words.
                            if (!className.contains("ChatActivity") && !className.contains("CallMainActivity")) {
                                Intent startActivityIntent = new Intent(topActivity, ShowGiftActivity.class);
                                startActivityIntent.putExtra("path", readyFile.getAbsolutePath());
                                topActivity.startActivity(startActivityIntent);
                                // Records on the shared application object when a gift was last
                                // shown.
                                this.application.showGiftTime = System.currentTimeMillis();
                            }
                        }
                    } else {
                        CallbackDispatcher.getInstance().postToSubjects(readyFile.getAbsolutePath(), "event_down_gift");
                    }
                }
            }
        } catch (IOException e) {
        }
        return Observable.just("");
    }
}
