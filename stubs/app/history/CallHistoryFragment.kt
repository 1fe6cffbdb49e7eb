/*
 * Stand-in for Compose UI's IntOffset companion under the renamed name that the app's merged code
 * reads for its class initialization (app.history.CallHistoryFragment.defaultValue): the zero
 * offset packed into a Long.
 */
package app.history

object CallHistoryFragment {
    @JvmField
    val defaultValue: Long = 0L
}
