/* Stand-in: Glide's Transformation interface under the renamed name the app's copies of Glide code
 * import (o8.n_2); it is Glide's Transformation. */
package o8;

import com.bumptech.glide.load.Transformation;

public interface n_2<T> extends Transformation<T> {
}
