/* Stand-in for Glide's ResourceEncoder under the name the app uses: writes a decoded resource of one
 * class to the disk cache; the same contract as Glide's ResourceEncoder. */
package app.image.load;

import com.bumptech.glide.load.ResourceEncoder;

public interface ResourceHandler<T> extends ResourceEncoder<T> {
}
