/* Stand-in for Material Components' AnimationUtils interpolators (the app names them
 * animation.Interpolators): the shared linear interpolator. */
package animation;

import android.view.animation.LinearInterpolator;

public final class Interpolators {
    private Interpolators() {
    }

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
}
