/* Stand-in for ExoPlayer's Bundleable.Creator under the short name the app's code uses (le.e_2;
 * ExoPlayer is served only from Google's repository): b rebuilds a value from the Bundle that
 * holds its fields. */
package le;

import android.os.Bundle;

public interface e_2<T extends f_2> {
    T b(Bundle bundle);
}
