/*
 * Stand-in for Compose Foundation's LazySaveableStateHolder (internal to Compose) under the
 * renamed name that the app's merged code uses (androidx.compose.foundation.lazy.layout.z0_2): b
 * holds the saveable-state registry (f1.h) that the lazy layout's items save their state in, c the keys
 * of the items composed before.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class z0_2 {
    @JvmField
    val b: MutableState<Any?> = mutableStateOf(null)

    /** The keys of the items composed before, whose saved state is kept (an item leaving drops it). */
    @JvmField
    val c: MutableSet<Any?> = LinkedHashSet()
}
