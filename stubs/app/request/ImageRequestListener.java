/* Stand-in: Glide's RequestListener under the name the app implements
 * (app.request.ImageRequestListener). It is raw, as the app's listeners take any resource type
 * (a drawable for one screen, a downloaded file for another) and are handed to request builders of
 * either type. */
package app.request;

import com.bumptech.glide.request.RequestListener;

@SuppressWarnings("rawtypes")
public interface ImageRequestListener extends RequestListener {
}
