/*
 * Func0 that supplies deferred work for SendTrendsActivity. Id 0 copies the media at videoUri into
 * the app's private image folder and returns an Observable of the copy's path. Any other id
 * returns the activity's banned-text check. Because call returns an Observable, it fits
 * Observable.defer, so the copy runs on whichever thread subscribes.
 */
package app.listener;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dx.ttchat.activity.SendTrendsActivity;
import com.dx.ttchat.util.DensityUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import rx.Observable;
import rx.functions.Func0;

public final class SendTrendsImageLoader implements Func0 {
    public final int actionId;
    public final SendTrendsActivity activity;

    public SendTrendsImageLoader(SendTrendsActivity owner, int classId) {
        this.actionId = classId;
        this.activity = owner;
    }

    @Override // rx.functions.Func0
    public final Object call() {
        switch (this.actionId) {
            case 0:
                SendTrendsActivity sendTrendsActivity = this.activity;
                int i = SendTrendsActivity.DEFAULT_FLAG;
                ContentResolver contentResolver = sendTrendsActivity.getContentResolver();
                String[] filePathColumn = {MediaStore.Files.FileColumns.DATA};
                // The DATA path is read only to take its extension; the bytes themselves come from
                // the URI below.
                Cursor cursor = contentResolver.query(sendTrendsActivity.videoUri, filePathColumn, null, null, null);
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                cursor.moveToFirst();
                String filePath = cursor.getString(columnIndexOrThrow);
                cursor.close();
                String mPhotoPath = null;
                try {
                    // Copy the picked file into the app's private "image" folder
                    int index = filePath.lastIndexOf(".");
                    // Example: "/storage/a/clip.mp4" gives ".mp4". A file name with no dot gives an
                    // empty extension, and so does a path whose only dot is at index 0.
                    String extension = index > 0 && index > filePath.lastIndexOf("/") ? filePath.substring(index) : "";
                    // The name is five random characters, then the current milliseconds, then the
                    // extension, which makes collisions between copies unlikely.
                    String fileName = DensityUtil.randomString(5) + System.currentTimeMillis() + extension;
                    // Bytes are read from the content URI in 1024-byte chunks until read returns
                    // -1.
                    File directory = new File(sendTrendsActivity.getFilesDir(), "image");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    File outputFile = new File(directory, fileName);
                    try (InputStream inputStream = contentResolver.openInputStream(sendTrendsActivity.videoUri); FileOutputStream outputStream = new FileOutputStream(outputFile)) {
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                    }
                    mPhotoPath = outputFile.getAbsolutePath();
                } catch (Exception e) {
                    return Observable.error(e);
                }
                return Observable.just(mPhotoPath);
            default:
                return SendTrendsActivity.hasBannedKey(this.activity);
        }
    }
}
