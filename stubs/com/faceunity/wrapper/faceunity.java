/* Stand-in for FaceUnity's native wrapper (com.faceunity.wrapper.faceunity; its native renderer
 * can't be loaded here): the library reports itself not initialised and setup fails, so the app's
 * beauty pipeline stays off; nothing is tracked. */
package com.faceunity.wrapper;

public class faceunity {
    private static int logLevel;

    public static int fuSetLogLevel(int level) {
        logLevel = level;
        return 1;
    }

    public static int fuIsLibraryInit() {
        return 0;
    }

    public static String fuGetVersion() {
        return "stand-in (no native library)";
    }

    /** 0: setup failed (no renderer here). */
    public static int fuSetup(byte[] data, byte[] authPack) {
        return 0;
    }

    public static int fuDeleteTexForItem(int item, String name) {
        return 0;
    }

    public static int fuHandDetectorGetResultNumHands() {
        return 0;
    }

    public static int fuHumanProcessorGetNumResults() {
        return 0;
    }

    public static int fuIsTracking() {
        return 0;
    }
}
