/* Stand-in for FaceUnity's render kit's set of loaded items under the short name the app's merged
 * classes use (provider.BeautyProvider; the FaceUnity kit is not served here): callback is the face
 * beauty item, null until the kit has loaded it. engine.BeautyEngine's items are one. */
package provider;

import effect.BeautyCallback;

public class BeautyProvider {
    /** The face beauty effect; null until prepare. */
    public BeautyCallback callback;
}
