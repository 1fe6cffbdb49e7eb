/* Stand-in for Glide's Resource under the name the app gives it: a decoded image (or other value)
 * with its class, size in bytes and recycling; the same contract as Glide's Resource. */
package app.image.resource;

import com.bumptech.glide.load.engine.Resource;

public interface ImageResource<Z> extends Resource<Z> {
}
