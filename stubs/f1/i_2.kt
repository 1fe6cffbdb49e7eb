/*
 * Stand-in for the initial value of the app's lazy saveable-state registry under the renamed name
 * its merged code uses (f1.i_2.g): a new, empty registry (f1.h).
 */
package f1

object i_2 {
    @JvmField
    val g: Function0<h> = { h() }
}
