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

    /** 0: no item can be made from a bundle (no renderer here). */
    public static int fuCreateItemFromPackage(byte[] data) {
        return 0;
    }

    public static int fuDestroyItem(int item) {
        return 0;
    }

    public static int fuBindItems(int item, int[] items) {
        return 0;
    }

    public static int fuUnBindItems(int item, int[] items) {
        return 0;
    }

    public static int fuItemSetParam(int item, String name, double value) {
        return 0;
    }

    public static int fuItemSetParam(int item, String name, double[] value) {
        return 0;
    }

    public static int fuItemSetParam(int item, String name, String value) {
        return 0;
    }

    public static int fuCreateTexForItem(int item, String name, byte[] rgba, int width, int height) {
        return 0;
    }
}
