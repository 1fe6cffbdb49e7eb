/* Stand-in for ZOLOZ Toyger's SgomInfoManager (face SDK internals; the service can't be had here):
 * keeps the detection flags and a crash reporter hook. */
package com.alipay.zoloz.toyger;

public class SgomInfoManager {
    /** Told of errors in the security checks. */
    public interface CrashReporter {
        void onReport(String module, String type, String message);
    }

    public static CrashReporter sReportCrash;
    private static boolean simpleFlagsDetect;
    private static int lastInfo;

    public static void setSimpleFlagsDetect(boolean on) {
        simpleFlagsDetect = on;
    }

    public static boolean isSimpleFlagsDetect() {
        return simpleFlagsDetect;
    }

    public static void updateSgomInfo(int info, Object extra) {
        lastInfo = info;
    }
}
