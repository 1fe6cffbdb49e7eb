/* Stand-in for AndroidX Activity OnBackPressedDispatcherOwner (Google's repository is not reachable here). */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
