/* Stand-in for Aliyun OSS Android SDK's OSSProgressCallback under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package osscallback;

public interface OssProgressCallback {
    void onProgress(Object request, long currentSize, long totalSize);
}
