/*
 * Stand-in for Compose Foundation's LazyStaggeredGridItemProvider under the renamed name that the
 * app's merged code uses (n0.q_2): b the staggered grid's interval content.
 */
package n0

class q_2(@JvmField val b: LazyStaggeredGridIntervalContent)
