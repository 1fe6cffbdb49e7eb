/* Stand-in for AndroidVideoCache's HttpProxyCacheServer under the merged short name the app uses
 * (androidx.appcompat.widget.w_2): f is its Config (f0.v1_2, cache root "video-cache" in the app's
 * cache folder). e(url) is getProxyUrl: a fully cached video is played from its file (named by the
 * MD5 of the url, keeping a short extension, as the library's Md5FileNameGenerator does); no local
 * proxy server runs here, so any other url is played from its source as the library does when its
 * proxy is not reachable. */
package androidx.appcompat.widget;

import android.content.Context;
import android.net.Uri;

import f0.v1_2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class w_2 {
    public final v1_2 f;

    public w_2(Context context) {
        File root = new File(context.getApplicationContext().getCacheDir(), "video-cache");
        root.mkdirs();
        this.f = new v1_2(root);
    }

    public String e(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        File cached = new File(f.b, fileName(url));
        if (cached.exists() && cached.length() > 0) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        return url;
    }

    static String fileName(String url) {
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        String ext = dot != -1 && dot > slash && dot + 2 + 4 > url.length() ? url.substring(dot + 1) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return ext.isEmpty() ? sb.toString() : sb + "." + ext;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
