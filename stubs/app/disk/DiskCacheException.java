/*
 * Stand-in for Sketch's DiskLruCache exceptions under the renamed name that the app's merged code
 * uses (app.disk.DiskCacheException): a disk cache that is closed or can't be written.
 */
package app.disk;

public class DiskCacheException extends Exception {
    public DiskCacheException(String message) {
        super(message);
    }
}
