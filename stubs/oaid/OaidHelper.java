/* Stand-in for the MSA device-id SDK's helper (the "oaid" package the app imports; the MSA service
 * only exists on Chinese vendors' phones): request asks for the OAID permission and, once the
 * listener is told it was granted, getDeviceIds reads the ids. No MSA service answers here, so the
 * device counts as unsupported: request finishes without a callback and getDeviceIds finds no ids. */
package oaid;

import android.content.Context;

import com.bun.miitmdid.interfaces.IPermissionCallbackListener;

public class OaidHelper {
    public boolean supported;
    public boolean limited;
    public boolean loaded;
    public boolean finished;
    public IPermissionCallbackListener listener;
    public String oaid;
    public String vaid;
    public String aaid;

    /** Whether an MSA service is installed (its package answers to the "com.mdid.msa" name). */
    private static boolean serviceInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.mdid.msa", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void request(Context context) {
        supported = serviceInstalled(context);
        if (!supported) {
            finished = true;
            return;
        }
        if (listener != null) listener.onGranted(new String[] {"com.asus.msa.SupplementaryDID.ACCESS"});
    }

    public void getDeviceIds(Context context) {
        loaded = true;
        finished = true;
        // no MSA service to read the ids from: they stay null
    }

    public String getOaid() {
        return oaid;
    }
}
