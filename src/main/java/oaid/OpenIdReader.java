/* A reader of the device's open id that works without binding the vendor's service (the OAID
 * library's per-vendor reader): getOpenId gives the id holder or null, isTrackingLimited whether
 * the user limited ad tracking. It lives with the app's sources as its id holder is the app's
 * androidx.appcompat.app.n0_2. */
package oaid;

import android.content.Context;

import androidx.appcompat.app.n0_2;

public interface OpenIdReader {
    n0_2 getOpenId(Context context);

    boolean isTrackingLimited(Context context);
}
