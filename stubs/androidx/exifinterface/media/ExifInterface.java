/* Stand-in for AndroidX ExifInterface (Google's repository is not reachable here; Glide uses it): android.media.ExifInterface. */
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

public class ExifInterface {
    public static final String TAG_ORIENTATION = "Orientation";
    public static final int ORIENTATION_UNDEFINED = 0;
    public static final int ORIENTATION_NORMAL = 1;

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException { exif = new android.media.ExifInterface(in); }
    public ExifInterface(String filename) throws IOException { exif = new android.media.ExifInterface(filename); }

    public int getAttributeInt(String tag, int defaultValue) { return exif.getAttributeInt(tag, defaultValue); }
    public String getAttribute(String tag) { return exif.getAttribute(tag); }
}
