/* Stand-in for FaceUnity's FaceBeautyDataFactory under the renamed name the app's merged classes use
 * (app.faceunity.BeautyParams, a Kotlin singleton reached through Companion.getInstance;
 * the FaceUnity kit is not served here): the one source of the beauty panel's parameters. */
package app.faceunity;

public final class BeautyParams {
    public static final Companion Companion = new Companion();
    private static BeautyParams instance;

    public static final class Companion {
        private Companion() {
        }

        public synchronized BeautyParams getInstance() {
            if (instance == null) instance = new BeautyParams();
            return instance;
        }
    }

    private BeautyParams() {
    }
}
