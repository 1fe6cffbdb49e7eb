/* Stand-in for Aliyun OSS Android SDK's OSSClient under the renamed name the app imports (object storage
 * can't be had here; uploads go to the app's stand-in server, see ossinternal.RequestOperation). */
package ossclient;

import android.content.Context;

import ossimpl.OssClientImpl;

public class OssClient {
    /** The client's implementation (its request operation). */
    public OssClientImpl impl;

    public OssClient(Context context, String endpoint, Object credentialProvider, Object conf) {
        impl = new OssClientImpl(context, endpoint);
    }
}
