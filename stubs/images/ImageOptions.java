/* Stand-in: Glide's RequestOptions under the name the app builds its options with
 * (images.ImageOptions); j(width, height) is RequestOptions.override, the size the image is
 * loaded at. */
package images;

import com.bumptech.glide.request.RequestOptions;

public class ImageOptions extends RequestOptions {
    public RequestOptions j(int width, int height) {
        return override(width, height);
    }
}
