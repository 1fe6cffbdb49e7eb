/*
 * Stand-in for a holder of composable content under the short name the app's merged code uses
 * (ia.h, the argument of the composable i8.g_2.c): content is what it shows, a composable lambda
 * of (w0 composer, changed), set by its maker (the app's callers do not show more of it).
 */
package ia

class h {
    @JvmField
    var content: Function2<Any?, Any?, Any?>? = null
}
