/*
 * Stand-in for Material 3's ButtonDefaults sizes under the renamed name that the app's code uses
 * (u0.b_2): b the minimum width, c the minimum height of a button, in dp (the served library's).
 */
package u0

import androidx.compose.material3.ButtonDefaults

object b_2 {
    @JvmField
    val b: Float = ButtonDefaults.MinWidth.value

    @JvmField
    val c: Float = ButtonDefaults.MinHeight.value
}
