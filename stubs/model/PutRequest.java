/* Stand-in for the OSS (object storage) Android SDK, which is not served on Maven Central, under the renamed name app.upload.OssUploader imports: an upload request
 * (bucket, key, file path or content Uri, callback variables; ossmodel.PutObjectRequest). */
package model;

public class PutRequest extends ossmodel.PutObjectRequest {
    public PutRequest(String bucketName, String objectKey, String uploadFilePath) {
        super(bucketName, objectKey, uploadFilePath);
    }
}
