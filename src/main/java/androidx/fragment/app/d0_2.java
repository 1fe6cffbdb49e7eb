/*
 * The activity type that fragments hand back from getActivity() in the app's merged code: a k_2
 * that hosts fragments. FragmentActivity builds on it, so any fragment host can be passed where
 * a d0_2 is asked for (an adapter's context, an image loader's owner).
 */
package androidx.fragment.app;

public abstract class d0_2 extends androidx.activity.k_2 {
    public d0_2() {
        super();
    }

    public d0_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    /* The manager of the fragments this activity hosts. */
    public abstract FragmentManager getSupportFragmentManager();
}
