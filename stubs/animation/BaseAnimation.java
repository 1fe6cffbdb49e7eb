/* Stand-in for Lottie's BaseKeyframeAnimation (com.airbnb.lottie.animation.keyframe; the app's copy
 * of Lottie's transform code names it animation.BaseAnimation): a value animated over progress 0..1
 * through keyframes, interpolating floats, integers, points and scales linearly within a keyframe
 * (other values step). A value callback that is a Lottie LottieValueCallback supplies the value
 * instead; listeners hear each progress change. */
package animation;

import android.graphics.PointF;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import value.Keyframe;
import value.ScalePair;

public class BaseAnimation<K, A> {
    protected final List<? extends Keyframe<K>> keyframes;
    protected final List<AnimationListener> listeners = new ArrayList<>(1);
    protected float progress;
    protected Object valueCallback;

    public BaseAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes == null ? Collections.<Keyframe<K>>emptyList() : keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        float clamped = Math.max(0f, Math.min(1f, progress));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        notifyListeners();
    }

    public float getProgress() {
        return progress;
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /** The callback that supplies this animation's value (a LottieValueCallback), or null. */
    public void setValueCallback(Object valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    protected Keyframe<K> currentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return progress < keyframes.get(0).startProgress ? keyframes.get(0) : keyframes.get(keyframes.size() - 1);
    }

    protected float keyframeProgress(Keyframe<K> keyframe) {
        float span = keyframe.endProgress - keyframe.startProgress;
        if (span <= 0f) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (progress - keyframe.startProgress) / span));
    }

    @SuppressWarnings("unchecked")
    public A getValue() {
        Keyframe<K> keyframe = currentKeyframe();
        if (keyframe == null) {
            return null;
        }
        float p = keyframeProgress(keyframe);
        A start = (A) keyframe.startValue;
        A end = keyframe.endValue == null ? start : (A) keyframe.endValue;
        if (valueCallback instanceof LottieValueCallback) {
            A supplied = ((LottieValueCallback<A>) valueCallback).getValueInternal(
                    keyframe.startProgress, keyframe.endProgress, start, end, p, p, progress);
            if (supplied != null) {
                return supplied;
            }
        }
        return (A) interpolate(start, end, p);
    }

    static Object interpolate(Object start, Object end, float p) {
        if (start instanceof Float && end instanceof Float) {
            float a = (Float) start;
            return a + ((Float) end - a) * p;
        }
        if (start instanceof Integer && end instanceof Integer) {
            int a = (Integer) start;
            return Math.round(a + ((Integer) end - a) * p);
        }
        if (start instanceof PointF && end instanceof PointF) {
            PointF a = (PointF) start;
            PointF b = (PointF) end;
            return new PointF(a.x + (b.x - a.x) * p, a.y + (b.y - a.y) * p);
        }
        if (start instanceof ScalePair && end instanceof ScalePair) {
            ScalePair a = (ScalePair) start;
            ScalePair b = (ScalePair) end;
            return new ScalePair(a.scaleX + (b.scaleX - a.scaleX) * p, a.scaleY + (b.scaleY - a.scaleY) * p);
        }
        return p < 1f ? start : end;
    }
}
