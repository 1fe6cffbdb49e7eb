/*
 * Stand-in for Compose Foundation's GridCells under the renamed name that the app's code uses
 * (m0.a_2): the number of columns of a lazy grid (count).
 */
package m0

class a_2(@JvmField val count: Int)
