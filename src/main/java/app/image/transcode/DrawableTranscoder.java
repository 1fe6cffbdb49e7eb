/* Turns a decoded image resource into a drawable resource for display (a bitmap into a
 * BitmapDrawable on the app's Resources); null in gives null out. */
package app.image.transcode;

import app.image.load.DecodeOptions;
import app.image.resource.ImageResource;

public interface DrawableTranscoder {
    ImageResource wrapResources(ImageResource resource, DecodeOptions options);
}
