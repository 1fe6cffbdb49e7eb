/* Stand-in for Aliyun OSS Android SDK's OSSRequest under the renamed name the app imports (object
 * storage can't be had here; uploads go to the app's stand-in server): a request on an object of
 * a bucket. */
package request;

public class BaseRequest {
    public String bucketName;
    public String objectKey;

    public String getObjectKey() {
        return objectKey;
    }
}
