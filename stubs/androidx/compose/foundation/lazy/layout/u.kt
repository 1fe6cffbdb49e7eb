/*
 * Stand-in for Compose Foundation's LazyLayoutItemContentFactory (internal to Compose) under the
 * renamed name that the app's merged code uses (androidx.compose.foundation.lazy.layout.u): the
 * saveable-state holder (a) that item content is composed in and the item provider (b) it is made
 * from.
 */
package androidx.compose.foundation.lazy.layout

class u(
    @JvmField val a: Any?,
    @JvmField val b: Function0<*>,
)
