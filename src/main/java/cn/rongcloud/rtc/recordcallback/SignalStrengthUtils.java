/*
 * Pulls per-technology cell signal entries (LTE, CDMA, WCDMA) out of a SignalStrength through
 * getCellSignalStrengths(Class) and returns them as raw Lists. It also forwards stream copying to
 * android.os.FileUtils.copy. Both platform calls exist only from Android API 29, so callers must
 * guard older devices.
 */
package cn.rongcloud.rtc.recordcallback;

import android.os.FileUtils;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Converters of {@link SignalStrength} to list of specific signal strength types, and a stream copy helper.
 */

public abstract class SignalStrengthUtils {

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        // The unchecked cast matches what the platform returns: only entries of the requested
        // class. The list is empty when no such cell is reported.
        List<CellSignalStrengthLte> signalStrengths = (List<CellSignalStrengthLte>) signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
        return signalStrengths;
    }

    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        List<CellSignalStrengthCdma> signalStrengths = (List<CellSignalStrengthCdma>) signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
        return signalStrengths;
    }

    public static List getWcdmaSignalStrengths(SignalStrength signalStrength) {
        List<CellSignalStrengthWcdma> signalStrengths = (List<CellSignalStrengthWcdma>) signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
        return signalStrengths;
    }

    public static void copyStream(InputStream in, FileOutputStream out) throws IOException {
        // Copies until the input ends. Neither stream is closed here, so the caller keeps
        // ownership of both.
        FileUtils.copy(in,out);
    }

}
