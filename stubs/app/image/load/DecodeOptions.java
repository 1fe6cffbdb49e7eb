/* Stand-in for Glide's Options under the name the app gives it (Glide's class is final): the
 * options a decode or transcode runs with, kept in Glide's own Options. */
package app.image.load;

import com.bumptech.glide.load.Options;

public class DecodeOptions {
    public final Options options = new Options();
}
