/* Stand-in for Aliyun OSS Android SDK's GetObjectRequest under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossmodel;

public class GetObjectRequest extends OssRequest {
    public GetObjectRequest(int kind) {
        super(kind);
    }

    public GetObjectRequest(String bucketName, String objectKey) {
        super(0);
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }
}
