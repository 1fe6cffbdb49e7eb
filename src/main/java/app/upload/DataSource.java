/*
 * Where a loaded image came from, as app.util3.AppHelper and app.upload.OssUploader's result role
 * name it: the disk cache or the network.
 */
package app.upload;

public enum DataSource {
    DISK_CACHE,
    NETWORK
}
