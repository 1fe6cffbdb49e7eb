/* Stand-in for AndroidX FragmentManager (Google's repository is not reachable here): holds a host's (or a parent fragment's)
 * fragments, runs transactions (add, replace, remove, show, hide, attach, detach, max lifecycle) on the main thread or at
 * once, keeps the back stack, attaches each fragment's view to its container and moves every fragment through its
 * lifecycle in order, up to the host's own state. */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    private static final String TAG = "FragmentManager";
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    public interface BackStackEntry {
        int getId();
        String getName();
    }

    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final Map<String, Fragment> mActive = new LinkedHashMap<>();
    final ArrayList<BackStackRecord> mBackStack = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final ArrayList<OnBackStackChangedListener> mBackStackListeners = new ArrayList<>();
    FragmentActivity mHost;
    Fragment mParent;
    int mCurState = Fragment.INITIALIZING;
    boolean mStateSaved, mStopped, mDestroyed, mExecuting;
    private boolean mScheduled;
    private int mNextIndex;
    private Handler mHandler;
    private final OnBackPressedCallback mBackCallback = new OnBackPressedCallback(false) {
        @Override public void handleOnBackPressed() { popBackStackImmediate(); }
    };

    public FragmentManager() {}

    static FragmentManager newManager() { return new v0_2(); }

    void attachController(FragmentActivity host, Fragment parent) {
        if (mHost != null) return;
        mHost = host;
        mParent = parent;
        mHandler = new Handler(Looper.getMainLooper());
        if (host != null) {
            if (parent != null) host.getOnBackPressedDispatcher().addCallback(parent, mBackCallback);
            else host.getOnBackPressedDispatcher().addCallback(host, mBackCallback);
        }
    }

    // ----- public queries -----

    public FragmentTransaction beginTransaction() { return new BackStackRecord(this); }

    public List<Fragment> getFragments() { return new ArrayList<>(mAdded); }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) if (mAdded.get(i).mFragmentId == id) return mAdded.get(i);
        for (Fragment f : mActive.values()) if (f.mFragmentId == id) return f;
        return null;
    }

    /** findFragmentByTag, under the name the app's merged code calls. */
    public Fragment y(String tag) { return findFragmentByTag(tag); }

    /** The fragments this manager holds (the app's merged code reads them through c.f()). */
    public final FragmentStore c = new FragmentStore(this);

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) if (tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        for (Fragment f : mActive.values()) if (tag.equals(f.mTag)) return f;
        return null;
    }

    public boolean isStateSaved() { return mStateSaved || mStopped; }
    public boolean isDestroyed() { return mDestroyed; }
    public int getBackStackEntryCount() { return mBackStack.size(); }
    public BackStackEntry getBackStackEntryAt(int index) { return mBackStack.get(index); }
    public void addOnBackStackChangedListener(OnBackStackChangedListener l) { mBackStackListeners.add(l); }
    public void removeOnBackStackChangedListener(OnBackStackChangedListener l) { mBackStackListeners.remove(l); }
    public Fragment getPrimaryNavigationFragment() { return null; }

    // ----- transactions -----

    int allocIndex() { return mNextIndex++; }

    void enqueue(Runnable action, boolean allowStateLoss) {
        if (!allowStateLoss) checkStateLoss();
        if (mHost == null && !allowStateLoss) {
            if (mDestroyed) throw new IllegalStateException("FragmentManager has been destroyed");
            throw new IllegalStateException("FragmentManager has not been attached to a host.");
        }
        mPending.add(action);
        if (!mScheduled && mHandler != null) {
            mScheduled = true;
            mHandler.post(this::executePendingTransactions);
        }
    }

    void checkStateLoss() {
        if (isStateSaved()) throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }

    /** Runs one transaction now (commitNow). */
    public void execSingleAction(BackStackRecord record, boolean allowStateLoss) {
        if (!allowStateLoss) checkStateLoss();
        executePendingTransactions();
        executeOps(record, false);
    }

    public boolean executePendingTransactions() {
        mScheduled = false;
        if (mExecuting) return false;
        boolean did = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                ArrayList<Runnable> batch = new ArrayList<>(mPending);
                mPending.clear();
                for (Runnable r : batch) r.run();
                did = true;
            }
        } finally {
            mExecuting = false;
        }
        for (Fragment f : new ArrayList<>(mActive.values())) f.mChildFragmentManager.executePendingTransactions();
        return did;
    }

    void executeOps(BackStackRecord record, boolean pop) {
        if (record.mAddToBackStack && !pop) {
            record.mIndex = allocIndex();
            mBackStack.add(record);
        }
        ArrayList<BackStackRecord.Op> ops = record.mOps;
        if (!pop) {
            for (int i = 0; i < ops.size(); i++) applyOp(ops.get(i), record);
            if (record.mAddToBackStack) bumpBackStackNesting(record, 1);
        } else {
            for (int i = ops.size() - 1; i >= 0; i--) reverseOp(ops.get(i), record);
            bumpBackStackNesting(record, -1);
        }
        moveToState(mCurState);
        for (Runnable r : record.mCommitRunnables) r.run();
        if (record.mAddToBackStack) backStackChanged();
    }

    private void applyOp(BackStackRecord.Op op, BackStackRecord record) {
        Fragment f = op.fragment;
        switch (op.cmd) {
            case BackStackRecord.OP_ADD:
                addFragment(f, record);
                break;
            case BackStackRecord.OP_REPLACE: {
                op.removed.clear();
                for (Fragment old : new ArrayList<>(mAdded)) {
                    if (old != f && old.mContainerId == op.fragment.mContainerId) {
                        op.removed.add(old);
                        removeFragment(old, record);
                    }
                }
                addFragment(f, record);
                break;
            }
            case BackStackRecord.OP_REMOVE:
                removeFragment(f, record);
                break;
            case BackStackRecord.OP_HIDE:
                setHidden(f, true);
                break;
            case BackStackRecord.OP_SHOW:
                setHidden(f, false);
                break;
            case BackStackRecord.OP_DETACH:
                if (!f.mDetached) { f.mDetached = true; mAdded.remove(f); f.mAdded = false; }
                break;
            case BackStackRecord.OP_ATTACH:
                if (f.mDetached) { f.mDetached = false; if (!mAdded.contains(f)) mAdded.add(f); f.mAdded = true; }
                break;
            case BackStackRecord.OP_SET_MAX_LIFECYCLE:
                op.oldMaxState = f.mMaxState;
                f.mMaxState = op.maxState;
                break;
            default:
                break;
        }
    }

    private void reverseOp(BackStackRecord.Op op, BackStackRecord record) {
        Fragment f = op.fragment;
        switch (op.cmd) {
            case BackStackRecord.OP_ADD:
                removeFragment(f, record);
                break;
            case BackStackRecord.OP_REPLACE:
                removeFragment(f, record);
                for (Fragment old : op.removed) addFragment(old, record);
                break;
            case BackStackRecord.OP_REMOVE:
                addFragment(f, record);
                break;
            case BackStackRecord.OP_HIDE:
                setHidden(f, false);
                break;
            case BackStackRecord.OP_SHOW:
                setHidden(f, true);
                break;
            case BackStackRecord.OP_DETACH:
                if (f.mDetached) { f.mDetached = false; if (!mAdded.contains(f)) mAdded.add(f); f.mAdded = true; }
                break;
            case BackStackRecord.OP_ATTACH:
                if (!f.mDetached) { f.mDetached = true; mAdded.remove(f); f.mAdded = false; }
                break;
            case BackStackRecord.OP_SET_MAX_LIFECYCLE:
                f.mMaxState = op.oldMaxState;
                break;
            default:
                break;
        }
    }

    /** Fragments that a back-stack entry refers to are kept (at CREATED) while it does. */
    private static void bumpBackStackNesting(BackStackRecord record, int amount) {
        for (BackStackRecord.Op op : record.mOps) {
            op.fragment.mBackStackNesting = Math.max(0, op.fragment.mBackStackNesting + amount);
            for (Fragment r : op.removed) r.mBackStackNesting = Math.max(0, r.mBackStackNesting + amount);
        }
    }

    private void addFragment(Fragment f, BackStackRecord record) {
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        f.mFragmentManager = this;
        mActive.put(f.mWho, f);
        if (!f.mDetached) {
            if (mAdded.contains(f)) {
                if (!f.mRemoving) throw new IllegalStateException("Fragment already added: " + f);
            } else {
                mAdded.add(f);
            }
            f.mAdded = true;
            f.mRemoving = false;
        }
    }

    private void removeFragment(Fragment f, BackStackRecord record) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
    }

    private void setHidden(Fragment f, boolean hidden) {
        if (f.mHidden == hidden) return;
        f.mHidden = hidden;
        f.performHiddenChanged();
    }

    // ----- back stack -----

    public void popBackStack() {
        enqueue(() -> popBackStackState(null, -1, 0), false);
    }

    public void popBackStack(String name, int flags) {
        enqueue(() -> popBackStackState(name, -1, flags), false);
    }

    public void popBackStack(int id, int flags) {
        enqueue(() -> popBackStackState(null, id, flags), false);
    }

    public boolean popBackStackImmediate() {
        executePendingTransactions();
        return popBackStackState(null, -1, 0);
    }

    public boolean popBackStackImmediate(String name, int flags) {
        executePendingTransactions();
        return popBackStackState(name, -1, flags);
    }

    boolean popBackStackState(String name, int id, int flags) {
        if (mBackStack.isEmpty()) return false;
        int index;
        if (name == null && id < 0) {
            index = mBackStack.size() - 1;
        } else {
            index = mBackStack.size() - 1;
            while (index >= 0) {
                BackStackRecord r = mBackStack.get(index);
                if ((name != null && name.equals(r.getName())) || (id >= 0 && id == r.mIndex)) break;
                index--;
            }
            if (index < 0) return false;
            if ((flags & POP_BACK_STACK_INCLUSIVE) == 0) index++;
        }
        if (index >= mBackStack.size()) return false;
        for (int i = mBackStack.size() - 1; i >= index; i--) {
            BackStackRecord r = mBackStack.remove(i);
            executeOps(r, true);
        }
        backStackChanged();
        return true;
    }

    private void backStackChanged() {
        mBackCallback.setEnabled(!mBackStack.isEmpty());
        for (OnBackStackChangedListener l : new ArrayList<>(mBackStackListeners)) l.onBackStackChanged();
    }

    // ----- states -----

    void dispatchCreate() { mStateSaved = false; mStopped = false; dispatchStateChange(Fragment.CREATED); }
    void dispatchViewCreated() {}
    void dispatchActivityCreated() { mStateSaved = false; mStopped = false; dispatchStateChange(Fragment.VIEW_CREATED); }
    void dispatchStart() { mStateSaved = false; mStopped = false; dispatchStateChange(Fragment.STARTED); }
    void dispatchResume() { mStateSaved = false; mStopped = false; dispatchStateChange(Fragment.RESUMED); }
    void dispatchPause() { dispatchStateChange(Fragment.STARTED); }
    void dispatchStop() { mStopped = true; dispatchStateChange(Fragment.VIEW_CREATED); }
    void dispatchDestroyView() { dispatchStateChange(Fragment.CREATED); }
    void dispatchDestroy() {
        mDestroyed = true;
        executePendingTransactions();
        dispatchStateChange(Fragment.INITIALIZING);
        mBackCallback.remove();
        mHost = null;
        mParent = null;
    }
    void saveAllState() { mStateSaved = true; }

    private void dispatchStateChange(int state) {
        executePendingTransactions();
        moveToState(state);
        executePendingTransactions();
    }

    void moveToState(int newState) {
        mCurState = newState;
        for (Fragment f : new ArrayList<>(mAdded)) moveFragmentToExpectedState(f);
        for (Fragment f : new ArrayList<>(mActive.values())) if (!mAdded.contains(f)) moveFragmentToExpectedState(f);
    }

    int expectedState(Fragment f) {
        int max = mCurState;
        switch (f.mMaxState) {
            case RESUMED: break;
            case STARTED: max = Math.min(max, Fragment.STARTED); break;
            case CREATED: max = Math.min(max, Fragment.CREATED); break;
            case INITIALIZED: max = Math.min(max, Fragment.ATTACHED); break;
            default: max = Math.min(max, Fragment.INITIALIZING); break;
        }
        if (f.mDetached) max = Math.min(max, Fragment.CREATED);
        if (!f.mAdded && f.mRemoving) max = Math.min(max, f.mBackStackNesting > 0 ? Fragment.CREATED : Fragment.INITIALIZING);
        if (!f.mUserVisibleHint && f.mState < Fragment.STARTED) max = Math.min(max, Fragment.VIEW_CREATED);
        return max;
    }

    void moveFragmentToExpectedState(Fragment f) {
        int target = expectedState(f);
        while (f.mState != target) {
            if (f.mState < target) stepUp(f); else stepDown(f);
        }
        if (f.mState == Fragment.INITIALIZING && f.mRemoving && !f.mAdded && f.mBackStackNesting == 0) {
            mActive.remove(f.mWho);
            f.mFragmentManager = null;
            f.mRemoving = false;
        }
    }

    private void stepUp(Fragment f) {
        switch (f.mState) {
            case Fragment.INITIALIZING:
                f.mHost = mHost;
                f.mParentFragment = mParent;
                f.mFragmentManager = this;
                f.performAttach();
                f.mState = Fragment.ATTACHED;
                break;
            case Fragment.ATTACHED:
                f.performCreate(f.mSavedFragmentState);
                f.mState = Fragment.CREATED;
                break;
            case Fragment.CREATED: {
                ViewGroup container = null;
                if (f.mContainerId != 0) {
                    container = findContainer(f.mContainerId);
                    if (container == null && !f.mInLayout) {
                        throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                                + " for fragment " + f);
                    }
                }
                f.performCreateView(container);
                if (f.mView != null) {
                    if (container != null && f.mView.getParent() == null) container.addView(f.mView);
                    if (f.mHidden) f.mView.setVisibility(View.GONE);
                }
                f.performViewCreated();
                f.mState = Fragment.VIEW_CREATED;
                break;
            }
            case Fragment.VIEW_CREATED:
                f.performStart();
                f.mState = Fragment.STARTED;
                break;
            case Fragment.STARTED:
                f.performResume();
                f.mState = Fragment.RESUMED;
                break;
            default:
                throw new IllegalStateException("state " + f.mState);
        }
    }

    private void stepDown(Fragment f) {
        switch (f.mState) {
            case Fragment.RESUMED:
                f.performPause();
                f.mState = Fragment.STARTED;
                break;
            case Fragment.STARTED:
                f.performStop();
                f.mState = Fragment.VIEW_CREATED;
                break;
            case Fragment.VIEW_CREATED:
                f.performDestroyView();
                f.mState = Fragment.CREATED;
                break;
            case Fragment.CREATED:
                f.performDestroy();
                f.mState = Fragment.ATTACHED;
                break;
            case Fragment.ATTACHED:
                f.performDetach();
                f.mState = Fragment.INITIALIZING;
                break;
            default:
                throw new IllegalStateException("state " + f.mState);
        }
    }

    private ViewGroup findContainer(int id) {
        View v = null;
        if (mParent != null) {
            if (mParent.mView != null) v = mParent.mView.findViewById(id);
        } else if (mHost != null) {
            v = mHost.findViewById(id);
        }
        if (v != null && !(v instanceof ViewGroup)) {
            Log.w(TAG, "Container 0x" + Integer.toHexString(id) + " is not a ViewGroup");
            return null;
        }
        return (ViewGroup) v;
    }

    void onActivityResultForFragment(String who, int requestCode, int resultCode, android.content.Intent data) {
        Fragment f = findByWho(who);
        if (f != null) f.onActivityResult(requestCode, resultCode, data);
    }

    Fragment findByWho(String who) {
        Fragment f = mActive.get(who);
        if (f != null) return f;
        for (Fragment c : mActive.values()) {
            f = c.mChildFragmentManager.findByWho(who);
            if (f != null) return f;
        }
        return null;
    }

    void forEachActive(java.util.function.Consumer<Fragment> action) {
        for (Fragment f : new ArrayList<>(mActive.values())) {
            action.accept(f);
            f.mChildFragmentManager.forEachActive(action);
        }
    }

    @Override public String toString() {
        return "FragmentManager{" + Integer.toHexString(System.identityHashCode(this)) + " in " + (mParent != null ? mParent : mHost) + "}";
    }

}
