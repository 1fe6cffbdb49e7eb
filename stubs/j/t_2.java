/* Stand-in for the OPPO/HeyTap open-id service's AIDL interface (com.heytap.openid.IOpenID) under
 * the name the app uses; the vendor SDK is not served here. Callers talk to it through its proxy
 * (r_2). */
package j;

import android.os.IInterface;

public interface t_2 extends IInterface {
}
