/* Stand-in for the face verification SDK's application-context holder under the renamed name the
 * app's merged classes use (loading.BannerImageAdapter; the SDK is not served here): the one
 * instance, answering the application's context (the process's current Application). */
package loading;

import android.content.Context;

public final class BannerImageAdapter {
    public static final BannerImageAdapter instance = new BannerImageAdapter();

    private BannerImageAdapter() {
    }

    public Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
