/* Stand-in for AndroidX Core ViewPropertyAnimatorUpdateListener (Google's repository is not reachable here). */
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorUpdateListener {
    void onAnimationUpdate(View view);
}
