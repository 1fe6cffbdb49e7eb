/* Stand-in for AndroidX Activity ComponentActivity (Google's repository is not reachable here): an Activity that is a
 * LifecycleOwner (events follow the Activity callbacks), a ViewModelStoreOwner (cleared when finally destroyed), owns the
 * OnBackPressedDispatcher and the activity-result registry. */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner, ActivityResultCaller {
    private final androidx.lifecycle.p_2 lifecycleRegistry = new androidx.lifecycle.p_2(this);
    private ViewModelStore viewModelStore;
    private final AtomicInteger nextLocalKey = new AtomicInteger();
    private OnBackPressedDispatcher onBackPressedDispatcher;
    private int contentLayoutId;

    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
            ActivityResultContract.SynchronousResult<O> sync = contract.getSynchronousResult(ComponentActivity.this, input);
            if (sync != null) {
                getWindow().getDecorView().post(() -> dispatchResult(requestCode, sync.getValue()));
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            startActivityForResult(intent, requestCode, options == null ? null : options.toBundle());
        }
    };

    public ComponentActivity() {}

    public ComponentActivity(int contentLayoutId) { this.contentLayoutId = contentLayoutId; }

    @Override public androidx.lifecycle.p_2 getLifecycle() { return lifecycleRegistry; }

    @Override public ViewModelStore getViewModelStore() {
        if (getApplication() == null) throw new IllegalStateException("Your activity is not yet attached to the Application instance.");
        if (viewModelStore == null) {
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override public final Object onRetainNonConfigurationInstance() { return viewModelStore; }

    @Override public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) onBackPressedDispatcher = new OnBackPressedDispatcher(ComponentActivity.super::onBackPressed);
        return onBackPressedDispatcher;
    }

    @SuppressWarnings("deprecation")
    @Override public void onBackPressed() { getOnBackPressedDispatcher().onBackPressed(); }

    public final ActivityResultRegistry getActivityResultRegistry() { return activityResultRegistry; }

    @Override public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return registerForActivityResult(contract, activityResultRegistry, callback);
    }

    @Override public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultRegistry registry, ActivityResultCallback<O> callback) {
        return registry.register("activity_rq#" + nextLocalKey.getAndIncrement(), this, contract, callback);
    }

    @SuppressWarnings("deprecation")
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (contentLayoutId != 0) setContentView(contentLayoutId);
    }

    @Override protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) viewModelStore.clear();
        super.onDestroy();
    }

    private void initViewTreeOwners() {
        View decor = getWindow().getDecorView();
        ViewTreeLifecycleOwner.set(decor, this);
        ViewTreeViewModelStoreOwner.set(decor, this);
    }

    @Override public void setContentView(int layoutResID) { initViewTreeOwners(); super.setContentView(layoutResID); }
    @Override public void setContentView(View view) { initViewTreeOwners(); super.setContentView(view); }
    @Override public void setContentView(View view, ViewGroup.LayoutParams params) { initViewTreeOwners(); super.setContentView(view, params); }
    @Override public void addContentView(View view, ViewGroup.LayoutParams params) { initViewTreeOwners(); super.addContentView(view, params); }

    /** Asks the menu to be rebuilt. */
    public void invalidateMenu() { invalidateOptionsMenu(); }
}
