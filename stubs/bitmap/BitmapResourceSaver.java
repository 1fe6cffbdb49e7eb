/* Stand-in for Glide's BitmapEncoder under the renamed name the app imports: writes a bitmap
 * resource to a file, as PNG when it has alpha and JPEG otherwise unless the options name a
 * format. */
package bitmap;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import encode.SaveOptions;

public class BitmapResourceSaver {
    public boolean saveBitmap(BitmapResource resource, File file, SaveOptions options) {
        Bitmap bitmap = resource.get();
        Bitmap.CompressFormat format = options != null && options.format != null ? options.format
                : bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        int quality = options != null ? options.quality : 90;
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(format, quality, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
