/* Stand-in for Compose foundation's draggable delta channel under the renamed name the app's merged
 * lambdas use (gestures.DeltaAccumulator): drag distance gathered until the next frame takes it. */
package gestures;

public class DeltaAccumulator {
    public float pendingDelta;

    public void add(float delta) {
        pendingDelta += delta;
    }
}
