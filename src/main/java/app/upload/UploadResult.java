/*
 * What an object-storage upload gives back, as the upload callback (app.media2.CompletionListener)
 * hands it to MultiCallback.onResult: the object's path (key) in the bucket and, when the service
 * sent them, its ETag and request id.
 */
package app.upload;

import app.core.TaggedHolder;

public class UploadResult extends TaggedHolder {
    public String path;
    public String eTag;
    public String requestId;

    public UploadResult(String path) {
        super(0, false);
        this.path = path;
    }
}
