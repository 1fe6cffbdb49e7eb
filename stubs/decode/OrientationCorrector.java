/* Stand-in for Sketch's ImageOrientationCorrector under the renamed name the app's merged classes
 * use (decode.OrientationCorrector; Sketch is not served on Maven Central): reads a JPEG's EXIF
 * orientation and turns a matrix to undo it. */
package decode;

import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

import source.ImageSource;

public class OrientationCorrector {
    /** The EXIF orientation of a JPEG source; ORIENTATION_UNDEFINED for other types or on failure. */
    public static int readOrientation(String mimeType, ImageSource source) {
        if (!"image/jpeg".equalsIgnoreCase(mimeType)) return ExifInterface.ORIENTATION_UNDEFINED;
        try (InputStream in = source.getInputStream()) {
            return new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            return ExifInterface.ORIENTATION_UNDEFINED;
        }
    }

    /** Sets matrix to the rotation and flip that orientation asks for. */
    public static void applyOrientation(Matrix matrix, int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.setScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.setRotate(180); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.setRotate(180); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_TRANSPOSE: matrix.setRotate(90); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.setRotate(90); break;
            case ExifInterface.ORIENTATION_TRANSVERSE: matrix.setRotate(-90); matrix.postScale(-1, 1); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.setRotate(-90); break;
            default: break;
        }
    }
}
