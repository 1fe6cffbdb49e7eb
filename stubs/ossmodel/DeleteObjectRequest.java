/* Stand-in for Aliyun OSS Android SDK's DeleteObjectRequest under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossmodel;

public class DeleteObjectRequest extends OssRequest {
    public DeleteObjectRequest(int kind) {
        super(kind);
    }

    public DeleteObjectRequest(String bucketName, String objectKey) {
        super(0);
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
