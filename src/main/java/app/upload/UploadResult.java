/*
 * What an object-storage upload gives back: the object's path (key) in the bucket and, when the
 * service sent them, its ETag and request id.
 */
package app.upload;

public class UploadResult {
    public String path;
    public String eTag;
    public String requestId;

    public UploadResult(String path) {
        this.path = path;
    }
}
