/* Stand-in for AndroidX Core ActivityOptionsCompat (Google's repository is not reachable here). */
package androidx.core.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    protected ActivityOptionsCompat() {}
    public Bundle toBundle() { return null; }
}
