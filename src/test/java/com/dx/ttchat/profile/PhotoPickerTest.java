package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.R;
import com.dx.ttchat.TestServer;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.activity.setting.SettingActivity;
import com.dx.ttchat.commonview.photo.PhotosActivity;
import com.dx.ttchat.model.FileUrl;
import com.dx.ttchat.model.User;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.api.ApiClient;

/**
 * The app's photo picker, started by the profile's add-photo tile, a new post and a feedback:
 * two pictures of the device's media store picked, the panel opened and closed, and the pictures
 * carried to the server.
 */
public class PhotoPickerTest extends ProfileApp {

    @Test
    public void pickedPicturesReachTheServer() throws Exception {
        User user = newUser();
        Set<String> pictures = putPictures("lake", "hill");
        app.ui3.ProfileSettingsFragment tab = profileTab();

        tab.binding.contentLayout.performClick();
        EditInfoActivity info = (EditInfoActivity) next();
        RecyclerView photos = info.binding.messageList;
        first(photos.getChildAt(photos.getChildCount() - 1), View::hasOnClickListeners).performClick();
        pick(info, 2);
        info.binding.coverText.performClick();
        idle(3);
        JsonArray avatars = record(user).getAsJsonArray("avatars");
        assertEquals(3, avatars.size());
        assertEquals(pictures, contents(avatars.get(1).getAsString(), avatars.get(2).getAsString()));

        tab.binding.feedbackRow.performClick();
        assertTrue(click(next(), "发布"));
        SendTrendsActivity send = (SendTrendsActivity) next();
        ((EditText) send.findViewById(2131296854)).setText("湖边和山上");
        send.findViewById(R.id.userNotifyCount).performClick();
        pick(send, 2);
        send.findViewById(R.id.selectorTable).performClick();
        idle(3);
        List<FileUrl> files = ApiClient.getInstance().getService().getUserTrends("1", "10", null, null, user.getUser_id(), null)
                .execute().body().getData().getList().get(0).getTrend_content();
        assertEquals(pictures, contents(files.get(0).getFile_url(), files.get(1).getFile_url()));

        tab.binding.logoutRow.performClick();
        SettingActivity settings = (SettingActivity) next();
        ((View) settings.binding.item13Layout).performClick();
        Activity feedback = next();
        assertTrue(fill(feedback, "图片打不开"));
        feedback.findViewById(2131296356).performClick();
        pick(feedback, 1);
        assertTrue(click(feedback, "完成"));
        idle(2);
        String attachment = last(state().getAsJsonArray("feedback")).get("attachment").getAsString();
        assertTrue(pictures.containsAll(contents(attachment)));
        assertTrue(attachment, attachment.endsWith(".png"));
    }

    @Test
    public void picturesPickedOnceReadingIsAllowed() throws Exception {
        User user = newUser();
        Set<String> pictures = putPictures("lake", "hill");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        profileTab().binding.contentLayout.performClick();
        EditInfoActivity info = (EditInfoActivity) next();
        RecyclerView photos = info.binding.messageList;
        first(photos.getChildAt(photos.getChildCount() - 1), View::hasOnClickListeners).performClick();

        // the picker asks to read the pictures first; 确认, and the user allows it
        PhotosActivity picker = (PhotosActivity) next();
        assertTrue(clickInDialog("确认"));
        Intent ask = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Shadows.shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent());
        idle(1);

        for (int i = 1; i <= 2; i++) {
            ((ViewGroup) picker.recyclerView.getChildAt(i)).getChildAt(2).performClick();
        }
        assertTrue(click(picker, "完成"));
        giveResult(picker, info);
        idle(2);
        info.binding.coverText.performClick();
        idle(3);
        JsonArray avatars = record(user).getAsJsonArray("avatars");
        assertEquals(3, avatars.size());
        assertEquals(pictures, contents(avatars.get(1).getAsString(), avatars.get(2).getAsString()));
    }

    /**
     * In the picker that the screen started: ticks the first pictures of the grid, opens the panel
     * to its full height, closes it with the back key, and hands the pictures back with 完成.
     */
    static void pick(Activity screen, int count) throws Exception {
        PhotosActivity picker = (PhotosActivity) next();
        for (int i = 1; i <= count; i++) {
            // a cell after the camera's: the picture, its length and its check
            ((ViewGroup) picker.recyclerView.getChildAt(i)).getChildAt(2).performClick();
        }
        idle(1);
        picker.previewButton.performClick();
        idle(1);
        assertEquals(View.VISIBLE, picker.previewLayout.getVisibility());
        assertEquals(picker.maxPreviewHeight, picker.previewLayout.getLayoutParams().height);
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(1);
        assertEquals(View.GONE, picker.previewLayout.getVisibility());
        assertTrue(click(picker, "完成"));
        giveResult(picker, screen);
        idle(2);
    }

    /** Writes the server's pictures of these names to the camera folder and lists them in the media store; their contents. */
    static Set<String> putPictures(String... names) throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        folder.mkdirs();
        Set<String> contents = new HashSet<>();
        for (String name : names) {
            byte[] picture = new URL(TestServer.start() + "img/" + name + ".png").openStream().readAllBytes();
            File file = new File(folder, name + ".png");
            Files.write(file.toPath(), picture);
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            row.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            row.put(MediaStore.Images.Media.SIZE, picture.length);
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            // its file opened as a stream: a ParcelFileDescriptor of Robolectric's can't be closed on this JDK
            Shadows.shadowOf(resolver).registerInputStreamSupplier(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row),
                    () -> new ByteArrayInputStream(picture));
            contents.add(Base64.getEncoder().encodeToString(picture));
        }
        return contents;
    }

    /** What the server serves at these addresses. */
    static Set<String> contents(String... urls) throws Exception {
        Set<String> contents = new HashSet<>();
        for (String url : urls) {
            contents.add(Base64.getEncoder().encodeToString(new URL(url).openStream().readAllBytes()));
        }
        return contents;
    }

    /** The device's media store as the picker and the screens read it: its images and videos, and each row by its uri. */
    public static final class MediaStoreProvider extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            for (String table : new String[] {"images", "video"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, datetaken INTEGER,"
                        + " mime_type TEXT, width INTEGER, height INTEGER, _size INTEGER, duration INTEGER)");
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<String> path = uri.getPathSegments();
            if (path.size() == 4) {
                return db.query(path.get(1), projection, "_id = ?", new String[] {path.get(3)}, null, null, null);
            }
            return "media".equals(path.get(2)) ? db.query(path.get(1), projection, selection, args, null, null, order) : null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
