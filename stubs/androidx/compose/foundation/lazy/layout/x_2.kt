/*
 * Stand-in for the item-provider lambda that Compose Foundation's LazyLayout takes, under the
 * renamed name that the app's merged code uses (androidx.compose.foundation.lazy.layout.x_2):
 * a function giving the current item provider (the app passes a property reference).
 */
package androidx.compose.foundation.lazy.layout

typealias x_2 = () -> Any?
