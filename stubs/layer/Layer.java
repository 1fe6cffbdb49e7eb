/* Stand-in for Lottie's BaseLayer as far as the app's copy of Lottie's transform code uses it (the
 * app names it layer.Layer): a layer keeps the animations that drive it and moves them all to the
 * layer's progress. */
package layer;

import java.util.ArrayList;
import java.util.List;

import animation.BaseAnimation;

public class Layer {
    private final List<BaseAnimation<?, ?>> animations = new ArrayList<>();
    private float progress;

    /** Adds an animation that follows this layer's progress; null (an absent part) is ignored. */
    public void addAnimation(BaseAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
            animation.setProgress(progress);
        }
    }

    public void removeAnimation(BaseAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }
}
