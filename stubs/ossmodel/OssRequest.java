/* Stand-in for Aliyun OSS Android SDK's OSSRequest (common part of the object requests) under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossmodel;

public class OssRequest {
    public final int kind;
    public String bucketName;
    public String objectKey;

    public OssRequest(int kind) {
        this.kind = kind;
    }

    public String getBucketName() { return bucketName; }
    public String getObjectKey() { return objectKey; }
}
