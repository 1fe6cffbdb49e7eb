/* Stand-in for AndroidX Core ViewPropertyAnimatorListener (Google's repository is not reachable here). */
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);
    void onAnimationEnd(View view);
    void onAnimationCancel(View view);
}
