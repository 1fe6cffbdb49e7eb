/*
 * Stand-in for Compose animation-core's FiniteAnimationSpec under the renamed name that the app's
 * code uses (f0.a0): the served library's own type, as Crossfade takes it.
 */
package f0

typealias a0 = androidx.compose.animation.core.FiniteAnimationSpec<Float>
