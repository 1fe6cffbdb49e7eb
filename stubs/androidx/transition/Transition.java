/* Stand-in for AndroidX Transition (Google's repository is not reachable here): keeps its running animators and tells its
 * listeners when it starts and ends. */
package androidx.transition;

import android.animation.Animator;
import java.util.ArrayList;

public abstract class Transition implements Cloneable {
    /** Animators now running for this transition. */
    public ArrayList<Animator> mCurrentAnimators = new ArrayList<>();
    private final ArrayList<TransitionListener> mListeners = new ArrayList<>();
    private long mDuration = -1;
    private int mNumInstances;

    public interface TransitionListener {
        void onTransitionStart(Transition transition);
        void onTransitionEnd(Transition transition);
        void onTransitionCancel(Transition transition);
        void onTransitionPause(Transition transition);
        void onTransitionResume(Transition transition);
    }

    public Transition setDuration(long duration) { mDuration = duration; return this; }
    public long getDuration() { return mDuration; }
    public Transition addListener(TransitionListener listener) { mListeners.add(listener); return this; }
    public Transition removeListener(TransitionListener listener) { mListeners.remove(listener); return this; }

    protected void start() {
        if (mNumInstances++ == 0) for (TransitionListener l : new ArrayList<>(mListeners)) l.onTransitionStart(this);
    }

    /** Ends one running instance; the last one to end tells the listeners. */
    public void m() {
        if (--mNumInstances <= 0) {
            mNumInstances = 0;
            for (TransitionListener l : new ArrayList<>(mListeners)) l.onTransitionEnd(this);
        }
    }
}
