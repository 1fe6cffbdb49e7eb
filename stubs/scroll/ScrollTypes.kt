/*
 * Stand-in for Compose Foundation's scrolling types under the renamed names that the app's merged
 * code uses (scroll.FlingHandler, scroll.ScrollAxis): the served FlingBehavior and Orientation.
 */
package scroll

typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior

typealias ScrollAxis = androidx.compose.foundation.gestures.Orientation
