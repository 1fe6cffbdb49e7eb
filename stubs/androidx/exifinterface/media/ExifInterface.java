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

    /** Clockwise rotation that the orientation tag asks for. */
    public int getRotationDegrees() {
        switch (getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL)) {
            case 6: case 5: return 90;   // rotate 90, transpose
            case 3: case 4: return 180;  // rotate 180, flip vertical
            case 8: case 7: return 270;  // rotate 270, transverse
            default: return 0;
        }
    }

    /** Whether the orientation tag mirrors the image. */
    public boolean isFlipped() {
        int o = getAttributeInt(TAG_ORIENTATION, ORIENTATION_NORMAL);
        return o == 2 || o == 4 || o == 5 || o == 7;
    }
}
