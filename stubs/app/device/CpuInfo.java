/* Stand-in for FaceUnity's device-grading helpers (FuDeviceUtils) under the renamed name the app's
 * merged classes use (app.device.CpuInfo; the FaceUnity kit is not served here): the model lists
 * that grade a device at once (none are known here, so grading always probes the hardware), the
 * CPU core count from a sysfs range file, a filter for the per-core directories, and the number
 * that follows a key in /proc/cpuinfo. */
package app.device;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Pattern;

public final class CpuInfo {
    public static final String[] highEndModels = {};
    public static final String[] midEndModels = {};

    /** Accepts cpu0, cpu1, ... */
    public static final FileFilter cpuFilter = new FileFilter() {
        private final Pattern pattern = Pattern.compile("cpu[0-9]+");

        @Override
        public boolean accept(File file) {
            return pattern.matcher(file.getName()).matches();
        }
    };

    private CpuInfo() {
    }

    /** The count in a range file such as "0-7" (8); -1 when it can't be read. */
    public static int readCoreCount(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] buf = new byte[128];
            int n = in.read(buf);
            if (n <= 0) return -1;
            String s = new String(buf, 0, n).trim();
            if (!s.startsWith("0-")) return -1;
            return Integer.parseInt(s.substring(2)) + 1;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    /** The integer after the ':' that follows position index of buffer (a key's last byte); -1 when none. */
    public static int extractValue(int index, byte[] buffer) {
        int i = index;
        while (i < buffer.length && buffer[i] != 10) {
            if (Character.isDigit(buffer[i])) {
                int start = i;
                while (i < buffer.length && Character.isDigit(buffer[i])) i++;
                return Integer.parseInt(new String(buffer, start, i - start));
            }
            i++;
        }
        return -1;
    }
}
