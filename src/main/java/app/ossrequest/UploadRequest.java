/*
 * A finished upload request as the avatar upload callback receives it: the bucket and the object
 * key the file was stored under.
 */
package app.ossrequest;

import app.core.TaggedHolder;

public class UploadRequest extends TaggedHolder {
    public String bucketName;
    public String objectKey;

    public UploadRequest(String bucketName, String objectKey) {
        super(0, false);
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
