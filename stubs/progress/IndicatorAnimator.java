/* Stand-in for Material Components' indeterminate progress animator delegate (Google's repository is
 * not reachable here) under the renamed name the app uses (progress.IndicatorAnimator): which of the
 * spec's indicator colours is shown (colorIndex) and whether it changed since the last draw. */
package progress;

public class IndicatorAnimator {
    /** Material's BaseProgressIndicatorSpec: the indicator colours. */
    public static class Spec {
        public int[] indicatorColors = {0xFF6200EE};
    }

    public final Spec spec;
    public int colorIndex;
    public boolean colorChanged;

    public IndicatorAnimator(Spec spec) {
        this.spec = spec;
    }

    public int currentColor() {
        return spec.indicatorColors[colorIndex % spec.indicatorColors.length];
    }
}
