/*
 * Implements i1.o_2 as a wait point for coroutines: a marks that no waiting is needed, and b holds
 * the newest waiter, which the users of this object must resume.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class b_2 : i1.o_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Continuation<Unit>? = null

    /**
     * Returns at once when [a] is set. Otherwise parks the caller in [b]; once resumed,
     * it wakes the caller it replaced there.
     */
    suspend fun j() {
        if (a) return
        val previous = b
        suspendCoroutine<Unit> { b = it }
        previous?.resume(Unit)
    }
}
