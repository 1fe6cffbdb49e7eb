/* Stand-in for FaceUnity's FURenderer under the renamed name the app's merged classes use
 * (app.faceunity.FaceUnityController, a Kotlin singleton reached through Companion.getInstance;
 * the FaceUnity kit is not served here): the one renderer controller of the process. */
package app.faceunity;

public final class FaceUnityController {
    public static final Companion Companion = new Companion();
    private static FaceUnityController instance;

    public static final class Companion {
        private Companion() {
        }

        public synchronized FaceUnityController getInstance() {
            if (instance == null) instance = new FaceUnityController();
            return instance;
        }
    }

    private FaceUnityController() {
    }
}
