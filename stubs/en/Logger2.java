/* Stand-in for Sketch's SLog (me.panpf.sketch; Sketch is not served from Maven Central) under the
 * name the app's block display code uses (en.Logger2). A mask's low 16 bits are a level (1 verbose,
 * 2 debug, 4 info, 8 warning, 16 error) and its high bits a message type (0x100000 block display,
 * ...); a message is logged when its level is at or above the current level and its type, if any,
 * is switched on. Here the level is info and no type is on. */
package en;

import android.util.Log;

public final class Logger2 {
    private static final int LEVEL = 4;
    private static final int TYPES = 0;

    private Logger2() {
    }

    public static boolean isLoggable(int mask) {
        int maskLevel = mask & 0xFFFF;
        int maskType = mask & 0xFFFF0000;
        if (maskType != 0 && (TYPES & maskType) == 0) {
            return false;
        }
        return maskLevel >= LEVEL;
    }

    public static void log(String tag, String format, Object... args) {
        Log.d("Sketch", tag + ". " + (args == null || args.length == 0 ? format : String.format(format, args)));
    }
}
