/*
 * Stand-in for Compose Foundation's LazyGridSlots under the renamed name that the app's code uses
 * (m0.a0): the cross-axis size (a) and position (b) of each column of a lazy grid.
 */
package m0

class a0(@JvmField val a: IntArray, @JvmField val b: IntArray)
