/* Stand-in for AndroidX SimpleItemAnimator (Google's repository is not reachable here). */
package androidx.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    boolean mSupportsChangeAnimations = true;
    public boolean getSupportsChangeAnimations() { return mSupportsChangeAnimations; }
    public void setSupportsChangeAnimations(boolean supportsChangeAnimations) { mSupportsChangeAnimations = supportsChangeAnimations; }
}
