/* A source of the device's open id (OAID) on phones whose vendor offers an id service: getOpenId
 * gives the id (in field b of the holder) or null, isTrackingLimited whether the user limited ad
 * tracking. */
package openid;

import android.content.Context;

import androidx.appcompat.app.n0_2;

public interface OpenIdProvider {
    n0_2 getOpenId(Context context);

    boolean isTrackingLimited(Context context);
}
