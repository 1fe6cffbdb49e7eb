/* Stand-in for Aliyun OSS Android SDK's InternalRequestOperation holder under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossimpl;

import android.content.Context;

import ossinternal.RequestOperation;

public class OssClientImpl {
    public RequestOperation requestOperation;

    public OssClientImpl(Context context, String endpoint) {
        requestOperation = new RequestOperation(context, endpoint);
    }
}
