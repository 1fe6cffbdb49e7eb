/* Stand-in: Glide's MediaStoreUtil under the short name the app's copy of Glide's media-store loader
 * uses (p7.c_2): o tells a content://media/... uri. */
package p7;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class c_2 {
    private c_2() {
    }

    public static boolean o(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
