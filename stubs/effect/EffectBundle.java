/* Stand-in for FaceUnity's FUBundleData under the renamed name the app's merged classes use
 * (effect.EffectBundle; the FaceUnity kit is not served here): the asset path of an effect bundle. */
package effect;

public class EffectBundle {
    public final String path;

    public EffectBundle(String path) {
        this.path = path;
    }
}
