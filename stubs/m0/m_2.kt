/*
 * Stand-in for Compose Foundation's LazyGridItemProvider under the renamed name that the app's
 * merged code uses (m0.m_2): b the grid's interval content (m0.i_2).
 */
package m0

class m_2(@JvmField val b: i_2)
