/* Stand-in for the IFAA (phone biometric authentication alliance) framework's IFAAManager, which
 * only vendor ROMs carry: a device manager subclass answers for its ROM; this base reports no
 * biometric types and an error for every start. */
package org.ifaa.android.manager;

import android.content.Context;

public abstract class IFAAManager {
    public static final int AUTH_TYPE_NOT_SUPPORT = 0;
    public static final int AUTH_TYPE_FINGERPRINT = 1;
    public static final int AUTH_TYPE_IRIS = 2;
    public static final int AUTH_TYPE_FACE = 4;
    public static final int COMMAND_OK = 0;
    public static final int COMMAND_FAIL = -1;

    public int getSupportBIOTypes(Context context) {
        return AUTH_TYPE_NOT_SUPPORT;
    }

    public int startBIOManager(Context context, int authType) {
        return COMMAND_FAIL;
    }

    public String getDeviceModel() {
        return android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL;
    }

    public int getVersion() {
        return 1;
    }
}
