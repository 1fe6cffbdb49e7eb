/* Stand-in for Aliyun OSS Android SDK's PutObjectRequest under the renamed name the app's upload
 * callbacks read (object storage can't be had here): the upload of one object, by its key. */
package put;

import request.BaseRequest;

public class ObjectUpload extends BaseRequest {
    public String uploadFilePath;

    public ObjectUpload(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }
}
