/*
 * Stand-in for FaceUnity's beauty controller singleton (the beauty SDK and its renderer can't be
 * had here) under the short name the app uses: the shared instance lives in instance, which the
 * app's getInstance fills once.
 */
package beauty;

public class FaceUnityController {

    public static volatile FaceUnityController instance;

    public FaceUnityController() {
    }
}
