/*
 * Stand-in for the Compose runtime's ComposerImpl under the renamed name that the app's
 * compiled-Compose code uses (w0.s_2, cast from w0.o_2): each call is handed on to a real Composer
 * of the served runtime (P startRestartGroup, t endRestartGroup, z skipping, J skipToGroupEnd,
 * e/f changed, h changedInstance, k consume). One wrapper is kept per real composer.
 */
package w0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;
import java.util.WeakHashMap;

public final class s_2 implements o_2 {

    private static final Map<Composer, s_2> WRAPPERS = new WeakHashMap<>();

    public final Composer real;

    private s_2(Composer real) {
        this.real = real;
    }

    /** The wrapper of a real composer (the same one for each call). */
    public static s_2 of(Composer real) {
        synchronized (WRAPPERS) {
            s_2 wrapper = WRAPPERS.get(real);
            if (wrapper == null) {
                wrapper = new s_2(real);
                WRAPPERS.put(real, wrapper);
            }
            return wrapper;
        }
    }

    /** startRestartGroup */
    public s_2 P(int key) {
        real.startRestartGroup(key);
        return this;
    }

    /** endRestartGroup: the scope to store the restart lambda in, or null when none is needed. */
    public RestartScope t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }

    /** skipping */
    public boolean z() {
        return real.getSkipping();
    }

    /** skipToGroupEnd */
    public void J() {
        real.skipToGroupEnd();
    }

    /** changed(Long) */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** changed(Any?) */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** consume: the current value of a composition local. */
    public Object k(ProvidableLocal<?> local) {
        return real.consume(local.real);
    }
}
