/*
 * An image request's target: the placeholder before the load and the error drawable after a
 * failed one.
 */
package response;

import android.graphics.drawable.Drawable;

public interface ResponseListener {
    void onPrepareLoad(Drawable placeholder);

    void onLoadFailed(Drawable error);
}
