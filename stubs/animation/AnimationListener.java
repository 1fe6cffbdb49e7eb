/* Stand-in for Lottie's BaseKeyframeAnimation.AnimationListener (the app's copy of Lottie's
 * transform code names it animation.AnimationListener): told when an animation's value changed. */
package animation;

public interface AnimationListener {
    void onValueChanged();
}
