/* Stand-in for Glide's Options under the renamed name the app's encode path imports: how a
 * bitmap is written to the disk cache (format and quality). */
package encode;

import android.graphics.Bitmap;

public class SaveOptions {
    public Bitmap.CompressFormat format;
    public int quality = 90;
}
