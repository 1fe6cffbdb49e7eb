/*
 * Stand-in for Compose Foundation's TextFieldSelectionManager under the renamed name that the app's
 * merged code uses (s0.m0_2), as the cursor handle (q0.b1_2.c) reads it: whether the cursor handle
 * is shown, and the handle's content, a composable lambda of (w0 composer, changed).
 */
package s0

class m0_2 {
    @JvmField
    var showCursorHandle: Boolean = false

    @JvmField
    var handle: Function2<Any?, Any?, Any?>? = null
}
