/* Stand-in for Compose animation-core's SpringSpec under the renamed name the app's merged classes
 * use (f0.TimelineImpl): a spring of the given damping ratio and stiffness (1 and 1500 by default,
 * Compose's spring()). */
package f0;

public final class TimelineImpl implements Timeline {
    public final float dampingRatio;
    public final float stiffness;

    public TimelineImpl(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    public TimelineImpl() {
        this(1f, 1500f);
    }
}
