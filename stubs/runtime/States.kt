/*
 * Stand-in for the Compose runtime's state pieces under the renamed names that the app's merged
 * compiled-Compose code uses (runtime): ReadableState is the served State; StateFactory makes
 * derived states (derivedStateOf) and remembers the latest value of a parameter
 * (rememberUpdatedState) on a w0 composer; StateMarker.equalityPolicy is structural equality;
 * ScopeCanceller is the remembered holder of a composition's coroutine scope, cancelled when the
 * composition forgets it.
 */
package runtime

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import w0.ComposeCalls

typealias ReadableState<T> = State<T>

object StateFactory {

    /** rememberUpdatedState: a state that always holds the value of the latest composition. */
    @JvmStatic
    fun <T> rememberUpdated(value: T, composer: w0.o_2): State<T> =
        ComposeCalls.value(composer) { rememberUpdatedState(value) }

    /**
     * The shrunk runtime's hook before a derived state is made; the served derivedStateOf keeps its
     * own bookkeeping, so there is nothing to do here.
     */
    @JvmStatic
    fun onDerive() {
    }

    /** derivedStateOf with the given mutation policy. */
    @JvmStatic
    fun <T> derived(calculation: () -> T, policy: SnapshotMutationPolicy<T>): State<T> =
        derivedStateOf(policy, calculation)
}

object StateMarker {
    @JvmField
    val equalityPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

class ScopeCanceller(@JvmField val scope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}
