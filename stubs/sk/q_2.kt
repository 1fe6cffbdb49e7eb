/*
 * Stand-in for a holder of composable content under the short name the app's merged code uses
 * (sk.q_2, the argument of the composable zj.a_2.e): content is what it shows, a composable lambda
 * of (w0 composer, changed), set by its maker (the app's callers do not show more of it).
 */
package sk

class q_2 {
    @JvmField
    var content: Function2<Any?, Any?, Any?>? = null
}
