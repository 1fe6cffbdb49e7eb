/*
 * Stand-in for Compose Foundation Layout's wrap-content node under the renamed name that the app's
 * code uses (k0.p0_2): p is its alignment callback, which gives the content's offset (a boxed
 * IntOffset, b3.i_2) for the free space (a boxed IntSize, b3.k_2) and the layout direction.
 */
package k0

class p0_2(@JvmField val p: Function2<*, *, *>)
