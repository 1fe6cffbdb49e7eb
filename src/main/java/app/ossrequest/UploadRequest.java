/*
 * A finished upload request: the object key the file was stored under.
 */
package app.ossrequest;

public class UploadRequest {
    public String bucketName;
    public String objectKey;

    public UploadRequest(String bucketName, String objectKey) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
