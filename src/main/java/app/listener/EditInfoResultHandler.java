/*
 * The answers of the screens EditInfoActivity opens, by index: 0 the photo picker (the chosen
 * uris, "android.intent.extra.RETURN_RESULT", become avatars: copied into the app's files first
 * when "file_can_read" is false, else taken by their path), 1 the name screen and 2 the
 * introduction screen (the text comes back as "edit_info"), 3 the tag screen (the selection comes
 * back through AppDataCache.arrayListCache and replaces the shared tags list), 4 the voice
 * signature screen (the published sign comes back through AppDataCache.voiceSign). Only
 * RESULT_OK answers change anything; the profile is saved later by the save button.
 */
package app.listener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.model.DictItem;
import com.dx.ttchat.model.VoiceSign;
import com.dx.ttchat.util.AppDataCache;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class EditInfoResultHandler implements ActivityResultCallback {
    public final EditInfoActivity activity;
    public final int index;

    public EditInfoResultHandler(EditInfoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        if (result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        EditInfoActivity a = activity;
        switch (index) {
            case 0:
                onPhotosPicked(a, data);
                return;
            case 1:
                if (data != null && data.getStringExtra("edit_info") != null) {
                    a.binding.authorText.setText(data.getStringExtra("edit_info"));
                }
                return;
            case 2: {
                if (data == null) {
                    return;
                }
                String text = data.getStringExtra("edit_info");
                TextView description = (TextView) a.binding.rootView2;
                // As fillInfo shows it: the text with the empty-state view hidden, or only the
                // empty-state view.
                if (!a.isNull(text)) {
                    description.setText(text);
                    description.setVisibility(View.VISIBLE);
                    a.binding.nameText.setVisibility(View.GONE);
                } else {
                    description.setText("");
                    a.binding.nameText.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                ArrayList selected = AppDataCache.getInstance().arrayListCache;
                AppDataCache.getInstance().arrayListCache = null;
                if (selected == null) {
                    return;
                }
                if (a.tags == null) {
                    a.tags = new ArrayList<>();
                }
                ArrayList<DictItem> copy = new ArrayList<>(selected);
                a.tags.clear();
                a.tags.addAll(copy);
                a.setupTagList();
                return;
            }
            default: {
                VoiceSign sign = AppDataCache.getInstance().voiceSign;
                AppDataCache.getInstance().voiceSign = null;
                if (sign != null && a.editInfo != null) {
                    a.editInfo.setVoice_sign(sign);
                    a.refreshVoiceSign();
                }
            }
        }
    }

    private static void onPhotosPicked(EditInfoActivity a, Intent data) {
        if (data == null) {
            return;
        }
        ArrayList<Uri> uris = data.getParcelableArrayListExtra(Intent.EXTRA_RETURN_RESULT);
        if (uris == null || uris.isEmpty()) {
            return;
        }
        if (!data.getBooleanExtra("file_can_read", false)) {
            // Not readable by path: copied into the app's files off the main thread, then shown.
            Subscription subscription = Observable.defer(new ActivityResultCall(a, uris, 0))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(done -> {
                        a.refreshPhotoList();
                        a.updatePhotoCount();
                    }, error -> a.log_w("copy photos failed: " + error));
            if (a.subscriptions != null) {
                a.subscriptions.add(subscription);
            }
            return;
        }
        ContentResolver resolver = a.getContentResolver();
        for (Uri uri : uris) {
            String path = null;
            if (uri.getScheme() != null && uri.getScheme().startsWith("file")) {
                path = uri.getEncodedPath();
            } else {
                Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                    cursor.close();
                }
            }
            if (path != null) {
                a.addAvatar(path);
            }
        }
        a.updatePhotoCount();
    }
}
