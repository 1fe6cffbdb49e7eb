/* Stand-in for Compose's Android FlingCalculator parameters under the renamed name the app's merged
 * classes use (fling.FlingPhysics): the friction and the physical coefficient (gravity times
 * inches per metre times density, scaled) a fling's distance and duration follow. */
package fling;

public final class FlingPhysics {
    public float friction;
    public float physicalCoefficient;
}
