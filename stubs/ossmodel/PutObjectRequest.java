/* Stand-in for Aliyun OSS Android SDK's PutObjectRequest under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossmodel;

import android.net.Uri;

import java.util.Map;

public class PutObjectRequest extends OssRequest {
    public String uploadFilePath;
    public Uri uploadUri;
    public byte[] uploadData;
    public Map<String, String> callbackVars;
    public Map<String, String> callbackParam;

    public PutObjectRequest(int kind) {
        super(kind);
    }

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        super(0);
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }
}
