/* Stand-in for the face verification SDK's device-token helper under the renamed name the app's
 * merged classes use (device.ApdidHelper; the SDK is not served here): the device's APDID token
 * from Alipay's device security SDK, or "" when it has none. */
package device;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.face.APSecuritySdk;

import loading.BannerImageAdapter;

public final class ApdidHelper {
    private ApdidHelper() {
    }

    public static String getToken() {
        Context context = BannerImageAdapter.instance.getContext();
        if (context == null) return "";
        String token = APSecuritySdk.getInstance(context).getApdidToken();
        return token == null ? "" : token;
    }
}
