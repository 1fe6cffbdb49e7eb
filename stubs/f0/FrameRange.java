/* Stand-in for Compose animation-core's FloatSpringSpec under the renamed name the app's merged
 * classes use (f0.FrameRange): a spring of the given damping ratio and stiffness that settles
 * within the visibility threshold. */
package f0;

public final class FrameRange implements Frame {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public FrameRange(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
