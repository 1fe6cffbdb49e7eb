/*
 * Prepares picked pictures for upload: a picture larger than 1280 pixels on its long side is
 * scaled down, turned upright by its EXIF orientation and saved as a JPEG in the app's cache, and
 * that path is returned; a picture that needs nothing, or cannot be read, keeps its own path.
 * A content:// address is first copied into the cache, under a name that keeps the picture's own
 * extension. concat joins two byte arrays.
 */
package app.util5;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class BaseValue {
    private static final String TAG = "BaseValue";
    private static final int MAX_SIDE = 1280;

    /* Also the base of the IFAA key bundle's value wrappers (app.util3.EmptyValue, DataValue). */
    protected BaseValue() {
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] first = a == null ? new byte[0] : a;
        byte[] second = b == null ? new byte[0] : b;
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /** A file path for path, copying a content:// address into the cache first. */
    public static String resolvePath(Context context, String path) {
        if (path == null || context == null || !path.startsWith("content://")) {
            return path;
        }
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + extensionOf(context, Uri.parse(path)));
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path));
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return path;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "copy failed: " + path, e);
            return path;
        }
    }

    /** The picked content's own extension (".png"), from its display name, else its MIME type; "" when neither tells. */
    private static String extensionOf(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            String name = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
            if (name != null && name.lastIndexOf('.') > 0) {
                return name.substring(name.lastIndexOf('.'));
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "no display name: " + uri, e);
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        return ext == null ? "" : "." + ext;
    }

    public static String processImage(Context context, String path) {
        String file = resolvePath(context, path);
        if (file == null || context == null) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int rotation = rotationOf(file);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        if (longSide <= MAX_SIDE && rotation == 0) {
            return file;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int sample = 1;
        while (longSide / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file, opts);
        if (bitmap == null) {
            return file;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        Bitmap out = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File dest = new File(context.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(dest)) {
            out.compress(Bitmap.CompressFormat.JPEG, 85, os);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "save failed: " + file, e);
            return file;
        }
    }

    public static String processImagePath(Context context, String path) {
        return processImage(context, path);
    }

    public static String getRealPath(Context context, String path) {
        return processImage(context, path);
    }

    public static String handleImagePath(Context context, String path) {
        return processImage(context, path);
    }

    private static int rotationOf(String file) {
        try {
            int o = new ExifInterface(file).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (o) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
