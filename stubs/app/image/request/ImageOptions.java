/* Stand-in for Glide's RequestOptions under the name the app gives it: the default options of the
 * image requests (placeholder, transformations, caching), as Glide's RequestOptions. */
package app.image.request;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
}
