/* Stand-in for Glide's ResourceEncoder under the renamed name the app imports: writes a resource
 * to a cache file (true when written) and says how it is stored (getMode: 0 source, 1
 * transformed, 2 none, as Glide's EncodeStrategy). */
package encode;

import java.io.File;

public interface ResourceSaver {
    boolean saveBitmap(Object resource, File cacheFile, SaveOptions options);

    int getMode(SaveOptions options);
}
