/* Stand-in for AndroidX Core OnApplyWindowInsetsListener (Google's repository is not reachable here). */
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets);
}
