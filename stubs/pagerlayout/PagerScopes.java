/*
 * Stand-in plumbing for the app's pager layout: the served pager's own page scope (PagerScope is
 * sealed and its one instance, PagerScopeImpl, internal to Compose, so Kotlin code can't name it).
 */
package pagerlayout;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerScopeImpl;

public final class PagerScopes {

    public static final PagerScope INSTANCE = PagerScopeImpl.INSTANCE;

    private PagerScopes() {
    }
}
