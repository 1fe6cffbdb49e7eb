/* Stand-in for Compose's Android fling spline deceleration rate, ln(0.78) / ln(0.9), under the
 * renamed name the app's merged classes use (fling.DecelerationRate.VALUE). */
package fling;

public final class DecelerationRate {
    public static final float VALUE = (float) (Math.log(0.78) / Math.log(0.9));

    private DecelerationRate() {
    }
}
