/* Stand-in for Compose foundation's MutatorMutex.mutate block (the suspend lambda the compiled code
 * builds for a mutate call) under the short name the app's compiled pull-refresh code uses (g0.j1_2):
 * run as a coroutine block, it runs block (a suspend function without arguments) while holding mutex
 * at priority, cancelling a holder of lower or equal priority; completion is unused. */
package g0

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

class j1_2(
    val priority: MutatePriority,
    val mutex: MutatorMutex,
    val block: Any?,
    val completion: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend () -> Any?
        return mutex.mutate(priority) { body() }
    }
}
