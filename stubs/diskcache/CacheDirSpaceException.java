/* Stand-in for an image loader's disk cache error (Sketch-style LruDiskCache, not served from
 * Maven Central; the app names it diskcache.CacheDirSpaceException): the cache folder has too little free space. */
package diskcache;

public class CacheDirSpaceException extends Exception {
    public CacheDirSpaceException(String message) {
        super(message);
    }

    public CacheDirSpaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
