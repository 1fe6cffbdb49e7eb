/*
 * Adapts an action into a plain no-argument callback, storing a mode alongside it.
 */
package app.invite.click

import androidx.activity.c_2

class ActionLambda(
    val action: c_2,
    val mode: Int
) : () -> Unit {
    // Every mode runs the same action.
    override fun invoke() {
        when (mode) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
