/*
 * Stand-in for Compose Foundation Layout's alignment functions of spaced arrangements under the
 * renamed name that the app's code uses (k0.f_2): g places the arranged items at the start (an
 * offset of 0 whatever the free size and direction).
 */
package k0

object f_2 {
    @JvmField
    val g: Function2<Int, Any?, Int> = { _, _ -> 0 }
}
