/* Stand-in for Lottie's Keyframe (com.airbnb.lottie.value.Keyframe; the app's copy of Lottie's
 * transform code names it value.Keyframe): a value from startProgress to endProgress of the
 * animation, easing from startValue to endValue; a static keyframe holds one value throughout. */
package value;

public class Keyframe<T> {
    public final T startValue;
    public T endValue;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(T value) {
        this(value, value, 0f, 1f);
    }

    public Keyframe(T startValue, T endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    public boolean containsProgress(float progress) {
        return progress >= startProgress && progress < endProgress;
    }

    public boolean isStatic() {
        return startValue == endValue || (startValue != null && startValue.equals(endValue));
    }

    @Override
    public String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startProgress="
                + startProgress + ", endProgress=" + endProgress + '}';
    }
}
