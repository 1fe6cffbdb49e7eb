/*
 * Stand-in for Compose's Modifier as the app's copy of UltraSwipeRefresh's header indicator passes
 * it (modifier.Modifier): the served ui library's modifier it stands for (real); EMPTY is the empty
 * Modifier.
 */
package modifier

class Modifier(@JvmField val real: androidx.compose.ui.Modifier) {
    companion object {
        @JvmField
        val EMPTY = Modifier(androidx.compose.ui.Modifier)
    }
}
