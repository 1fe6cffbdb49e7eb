/*
 * Stand-in for Compose Foundation's pager fling behavior under the renamed name that the app's
 * merged code uses (gestures.FlingBehavior): the served Compose Foundation's own snapping fling
 * behavior type.
 */
package gestures

typealias FlingBehavior = androidx.compose.foundation.gestures.TargetedFlingBehavior
