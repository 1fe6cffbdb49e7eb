/* Stand-in for AndroidX Fragment (Google's repository is not reachable here): a piece of UI with its own lifecycle, moved
 * through its states by the FragmentManager that holds it (attach, create, view, start, resume and back down), with a
 * child FragmentManager that follows it, a view LifecycleOwner and a ViewModelStore. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import java.util.UUID;

public class Fragment implements ComponentCallbacks, LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, ActivityResultCaller {
    static final int INITIALIZING = 0, ATTACHED = 1, CREATED = 2, VIEW_CREATED = 3, STARTED = 4, RESUMED = 5;

    int mState = INITIALIZING;
    Bundle mArguments;
    Bundle mSavedFragmentState;
    String mWho = UUID.randomUUID().toString();
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager = FragmentManager.newManager();
    Fragment mParentFragment;
    int mFragmentId;
    int mContainerId;
    String mTag;
    ViewGroup mContainer;
    View mView;
    boolean mAdded, mRemoving, mDetached, mHidden, mInLayout, mRetainInstance;
    boolean mHasMenu, mMenuVisible = true, mUserVisibleHint = true;
    int mBackStackNesting;
    boolean mCalled;
    Lifecycle.State mMaxState = Lifecycle.State.RESUMED;
    private int mContentLayoutId;
    private LayoutInflater mLayoutInflater;
    private androidx.lifecycle.p_2 mLifecycleRegistry;
    private ViewOwner mViewLifecycleOwner;
    private final MutableLiveData<LifecycleOwner> mViewLifecycleOwnerLiveData = new MutableLiveData<>();
    private ViewModelStore mViewModelStore;
    private int nextResultKey;

    public Fragment() { initLifecycle(); }

    public Fragment(int contentLayoutId) { this(); mContentLayoutId = contentLayoutId; }

    private void initLifecycle() { mLifecycleRegistry = new androidx.lifecycle.p_2(this); }

    /** The view's lifecycle: from onViewCreated to onDestroyView. */
    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);
        @Override public Lifecycle getLifecycle() { return registry; }
    }

    // ----- identity and arguments -----

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) throw new IllegalStateException("Fragment already added and state has been saved");
        mArguments = args;
    }
    public final Bundle getArguments() { return mArguments; }
    public final Bundle requireArguments() {
        if (mArguments == null) throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        return mArguments;
    }
    public final String getTag() { return mTag; }
    public final int getId() { return mFragmentId; }

    // ----- host -----

    public Context getContext() { return mHost; }
    public final Context requireContext() {
        Context c = getContext();
        if (c == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return c;
    }
    public final FragmentActivity getActivity() { return mHost; }
    public final FragmentActivity requireActivity() {
        FragmentActivity a = getActivity();
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return a;
    }
    public final Object getHost() { return mHost; }
    public final Resources getResources() { return requireContext().getResources(); }
    public final CharSequence getText(int resId) { return getResources().getText(resId); }
    public final String getString(int resId) { return getResources().getString(resId); }
    public final String getString(int resId, Object... formatArgs) { return getResources().getString(resId, formatArgs); }

    @Deprecated
    public final FragmentManager getFragmentManager() { return mFragmentManager; }
    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }
    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        return mChildFragmentManager;
    }
    public final Fragment getParentFragment() { return mParentFragment; }
    public final Fragment requireParentFragment() {
        if (mParentFragment == null) throw new IllegalStateException("Fragment " + this + " is not a child Fragment.");
        return mParentFragment;
    }

    // ----- state queries -----

    public final boolean isAdded() { return mHost != null && mAdded; }
    public final boolean isDetached() { return mDetached; }
    public final boolean isRemoving() { return mRemoving; }
    public final boolean isInLayout() { return mInLayout; }
    public final boolean isResumed() { return mState >= RESUMED; }
    public final boolean isVisible() {
        return isAdded() && !isHidden() && mView != null && mView.getWindowToken() != null && mView.getVisibility() == View.VISIBLE;
    }
    public final boolean isHidden() { return mHidden || (mParentFragment != null && mParentFragment.isHidden()); }
    public final boolean isStateSaved() { return mFragmentManager != null && mFragmentManager.isStateSaved(); }

    public void onHiddenChanged(boolean hidden) {}
    @Deprecated public void setRetainInstance(boolean retain) { mRetainInstance = retain; }
    @Deprecated public final boolean getRetainInstance() { return mRetainInstance; }
    @Deprecated public void setHasOptionsMenu(boolean hasMenu) { mHasMenu = hasMenu; }
    public void setMenuVisibility(boolean menuVisible) { mMenuVisible = menuVisible; }
    public final boolean isMenuVisible() { return mMenuVisible; }
    @Deprecated public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!mUserVisibleHint && isVisibleToUser && mState < STARTED && mFragmentManager != null && isAdded()) {
            mUserVisibleHint = true;
            mFragmentManager.moveFragmentToExpectedState(this);
        }
        mUserVisibleHint = isVisibleToUser;
    }
    @Deprecated public boolean getUserVisibleHint() { return mUserVisibleHint; }

    // ----- activities, results, permissions -----

    public void startActivity(Intent intent) { startActivity(intent, null); }
    public void startActivity(Intent intent, Bundle options) { requireActivity().startActivity(intent, options); }
    @Deprecated public void startActivityForResult(Intent intent, int requestCode) { startActivityForResult(intent, requestCode, null); }
    @Deprecated public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        requireActivity().startActivityFromFragment(this, intent, requestCode, options);
    }
    @Deprecated public void onActivityResult(int requestCode, int resultCode, Intent data) {}
    @Deprecated public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }
    @Deprecated public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
    }

    @Override public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, null, callback);
    }

    /** Registers on the host activity's registry once this fragment is created (registration must come before then). */
    @Override public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        if (mState > CREATED) throw new IllegalStateException("Fragment " + this + " is attempting to registerForActivityResult after being created.");
        final String key = "fragment_" + mWho + "_rq#" + (nextResultKey++);
        final ActivityResultLauncher<?>[] real = new ActivityResultLauncher<?>[1];
        Runnable doRegister = () -> {
            ActivityResultRegistry r = registry != null ? registry : requireActivity().getActivityResultRegistry();
            real[0] = r.register(key, this, contract, callback);
        };
        if (mState >= ATTACHED) doRegister.run(); else mPendingRegistrations.add(doRegister);
        return new ActivityResultLauncher<I>() {
            @SuppressWarnings("unchecked")
            @Override public void launch(I input, ActivityOptionsCompat options) {
                if (real[0] == null) throw new IllegalStateException("Operation cannot be started before fragment is in created state");
                ((ActivityResultLauncher<I>) real[0]).launch(input, options);
            }
            @Override public void unregister() { if (real[0] != null) real[0].unregister(); }
            @Override public ActivityResultContract<I, ?> getContract() { return contract; }
        };
    }
    private final java.util.ArrayList<Runnable> mPendingRegistrations = new java.util.ArrayList<>();

    // ----- lifecycle owner, view model store -----

    @Override public androidx.lifecycle.p_2 getLifecycle() { return mLifecycleRegistry; }

    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        return mViewLifecycleOwner;
    }
    public LiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() { return mViewLifecycleOwnerLiveData; }

    @Override public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) throw new IllegalStateException("Can't access ViewModels from detached fragment");
        if (mViewModelStore == null) mViewModelStore = new ViewModelStore();
        return mViewModelStore;
    }

    // ----- callbacks -----

    public void onAttach(Context context) {
        mCalled = true;
        if (context instanceof Activity) { mCalled = false; onAttach((Activity) context); }
    }
    @Deprecated public void onAttach(Activity activity) { mCalled = true; }
    public void onAttachFragment(Fragment childFragment) {}
    public void onCreate(Bundle savedInstanceState) { mCalled = true; }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mContentLayoutId != 0 ? inflater.inflate(mContentLayoutId, container, false) : null;
    }
    public void onViewCreated(View view, Bundle savedInstanceState) {}
    public View getView() { return mView; }
    public final View requireView() {
        View v = getView();
        if (v == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return v;
    }
    @Deprecated public void onActivityCreated(Bundle savedInstanceState) { mCalled = true; }
    public void onViewStateRestored(Bundle savedInstanceState) { mCalled = true; }
    public void onStart() { mCalled = true; }
    public void onResume() { mCalled = true; }
    public void onSaveInstanceState(Bundle outState) {}
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {}
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {}
    @Override public void onConfigurationChanged(Configuration newConfig) { mCalled = true; }
    public void onPause() { mCalled = true; }
    public void onStop() { mCalled = true; }
    @Override public void onLowMemory() { mCalled = true; }
    public void onDestroyView() { mCalled = true; }
    public void onDestroy() { mCalled = true; }
    public void onDetach() { mCalled = true; }

    public final LayoutInflater getLayoutInflater() {
        return mLayoutInflater == null ? performGetLayoutInflater(null) : mLayoutInflater;
    }
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        return mHost.getLayoutInflater().cloneInContext(mHost);
    }
    LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        return mLayoutInflater;
    }

    // ----- state moves, called by FragmentManager -----

    void performAttach() {
        if (mLifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            // added again after it was destroyed: a fresh lifecycle, as for a new fragment
            initLifecycle();
            mChildFragmentManager = FragmentManager.newManager();
        }
        mChildFragmentManager.attachController(mHost, this);
        mCalled = false;
        onAttach(mHost);
        if (!mCalled) throw new IllegalStateException("Fragment " + this + " did not call through to super.onAttach()");
        for (Runnable r : mPendingRegistrations) r.run();
        mPendingRegistrations.clear();
        if (mParentFragment != null) mParentFragment.onAttachFragment(this);
    }

    void performCreate(Bundle savedInstanceState) {
        mState = CREATED;
        mCalled = false;
        onCreate(savedInstanceState);
        if (!mCalled) throw new IllegalStateException("Fragment " + this + " did not call through to super.onCreate()");
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatchCreate();
    }

    void performCreateView(ViewGroup container) {
        mContainer = container;
        mViewLifecycleOwner = new ViewOwner();
        LayoutInflater inflater = performGetLayoutInflater(mSavedFragmentState);
        mView = onCreateView(inflater, container, mSavedFragmentState);
        if (mView == null) {
            mViewLifecycleOwner = null;
            return;
        }
        ViewTreeLifecycleOwner.set(mView, mViewLifecycleOwner);
        ViewTreeViewModelStoreOwner.set(mView, this);
        mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mViewLifecycleOwnerLiveData.setValue(mViewLifecycleOwner);
    }

    /** After the view exists: onViewCreated, activity-created and restore callbacks. */
    void performViewCreated() {
        if (mView != null) onViewCreated(mView, mSavedFragmentState);
        mChildFragmentManager.dispatchViewCreated();
        mCalled = false;
        onActivityCreated(mSavedFragmentState);
        mCalled = false;
        onViewStateRestored(mSavedFragmentState);
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        mCalled = false;
        onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mCalled = false;
        onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        if (mViewLifecycleOwner != null) mViewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (mContainer != null && mView != null && mView.getParent() == mContainer) mContainer.removeView(mView);
        mContainer = null;
        mView = null;
        mViewLifecycleOwner = null;
        mViewLifecycleOwnerLiveData.setValue(null);
        mInLayout = false;
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        if (mViewModelStore != null && (mHost == null || !mHost.isChangingConfigurations())) mViewModelStore.clear();
    }

    void performDetach() {
        onDetach();
        mLayoutInflater = null;
        mHost = null;
        mParentFragment = null;
    }

    void performHiddenChanged() {
        if (mView != null) mView.setVisibility(mHidden ? View.GONE : View.VISIBLE);
        onHiddenChanged(mHidden);
    }

    @Override public final boolean equals(Object o) { return super.equals(o); }
    @Override public final int hashCode() { return super.hashCode(); }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{').append(Integer.toHexString(System.identityHashCode(this))).append('}');
        sb.append(" (").append(mWho);
        if (mFragmentId != 0) sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        if (mTag != null) sb.append(" tag=").append(mTag);
        return sb.append(')').toString();
    }
}
