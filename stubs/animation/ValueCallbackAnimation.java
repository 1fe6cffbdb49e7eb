/* Stand-in for Lottie's ValueCallbackKeyframeAnimation (the app's copy of Lottie's transform code
 * names it animation.ValueCallbackAnimation): an animation whose value comes only from its value
 * callback (a LottieValueCallback), or is the given value when the callback supplies none. */
package animation;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Collections;

public class ValueCallbackAnimation<K, A> extends BaseAnimation<K, A> {
    private final A valueWhenNoCallback;

    public ValueCallbackAnimation(Object valueCallback) {
        this(valueCallback, null);
    }

    public ValueCallbackAnimation(Object valueCallback, A valueWhenNoCallback) {
        super(Collections.emptyList());
        this.valueCallback = valueCallback;
        this.valueWhenNoCallback = valueWhenNoCallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public A getValue() {
        if (valueCallback instanceof LottieValueCallback) {
            A supplied = ((LottieValueCallback<A>) valueCallback).getValueInternal(
                    0f, 0f, valueWhenNoCallback, valueWhenNoCallback, progress, progress, progress);
            if (supplied != null) {
                return supplied;
            }
        }
        return valueWhenNoCallback;
    }
}
