/*
 * Handles the result of a picker launched from ReportActivity, and also finishes the background
 * copy that the result can start. When the picker says its files can be read in place, their paths
 * are resolved at once and added to the activity. Otherwise the URIs go to ActivityResultCall on
 * the io scheduler and the progress spinner starts. A fresh instance of this class then receives
 * that emission on the main thread, refreshes the image list, updates the count and stops the
 * spinner.
 */
package app.listener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.view.ProgressView;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class ReportResultCallback implements ActivityResultCallback, Action1 {
    public final ReportActivity activity;

    public ReportResultCallback(ReportActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int i = ReportActivity.DEFAULT_INDEX;
        ReportActivity owner = this.activity;

        // Any result other than RESULT_OK, including a cancelled picker, leaves the activity
        // unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A missing extra reads as false, which sends the result down the background copy path
            // rather than the direct path lookup.
            boolean filePickCanRead = data.getBooleanExtra("file_can_read", false);
            ArrayList<Uri> uris =
                    data.getParcelableArrayListExtra("android.intent.extra.RETURN_RESULT");
            if (uris != null) {
                // An empty list returns before the spinner starts or the count is touched, so
                // nothing visible changes.
                if (uris.size() == 0) {
                    return;
                }
                if (!filePickCanRead) {
                    // Files are not directly readable: copy them in the background first
                    owner.log_w("processImgUri --");
                    // defer creates the ActivityResultCall work only when subscribed, so it runs
                    // on the io thread; delivery switches to the main thread because call touches
                    // views.
                    Subscription subscription =
                            Observable.defer(
                                            new ActivityResultCall(
                                                    owner,
                                                    uris,
                                                    1))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            new ReportResultCallback(
                                                    owner));
                    // The subscription is stored in the activity's subscriptions collection rather
                    // than dropped.
                    owner.subscriptions.add(subscription);
                    ((ProgressView) owner.binding.progressView).startRotation();
                    return;
                }
                ContentResolver resolver = owner.getContentResolver();
                // URIs with a file scheme already carry a usable path; other schemes are queried
                // for the DATA column, and the first row's value is taken.
                for (Uri uri : uris) {
                    if (uri.getScheme().startsWith("file")) {
                        String mPhotoPath = uri.getEncodedPath();
                        owner.addImage(mPhotoPath);
                    } else {
                        String mPhotoPath;
                        String[] filePathColumn = {MediaStore.Files.FileColumns.DATA};
                        Cursor cursor =
                                resolver.query(uri, filePathColumn, null, null, null);
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                        cursor.moveToFirst();
                        mPhotoPath = cursor.getString(columnIndex);
                        cursor.close();
                        owner.addImage(mPhotoPath);
                    }
                }
                // The count is updated once, after every URI has been added.
                owner.updateImageCount();
            }
        }
    }

    @Override
    public final void call(Object data) {
        String filePath = (String) data;
        int i = ReportActivity.DEFAULT_INDEX;
        ReportActivity owner = this.activity;

        // The emitted path is not used; the list and count are rebuilt from the activity's own
        // state.
        owner.refreshImageList();
        owner.updateImageCount();
        ((ProgressView) owner.binding.progressView).stopRotation();
    }
}
