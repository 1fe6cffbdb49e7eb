/* Stand-in name for Compose runtime's mutableStateOf (served desktop runtime, with the Android
 * parcelable state stand-in) under the short package the app's code uses. */
package w0

import androidx.compose.runtime.ParcelableSnapshotMutableState

object StateFactory {
    @JvmStatic
    fun <T> createState(value: T): ParcelableSnapshotMutableState<T> = ParcelableSnapshotMutableState(value)
}
