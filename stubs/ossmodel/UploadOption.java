/* Stand-in for Aliyun OSS Android SDK's upload options under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossmodel;

public class UploadOption {
    public String contentType;
    public boolean overwrite = true;
}
