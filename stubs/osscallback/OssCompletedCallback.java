/* Stand-in for Aliyun OSS Android SDK's OSSCompletedCallback under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package osscallback;

public interface OssCompletedCallback {
    void onSuccess(Object request, Object result);

    void onFailure(Object request, Exception clientException, Exception serviceException);
}
