/*
 * Stand-in for Compose Foundation's LazyLayoutPrefetchState under the renamed name that the app's
 * merged code uses (androidx.compose.foundation.lazy.layout.l0_2): the served library's own class.
 */
package androidx.compose.foundation.lazy.layout

typealias l0_2 = LazyLayoutPrefetchState
