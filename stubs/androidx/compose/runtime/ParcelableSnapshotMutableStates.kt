/*
 * Stand-in for Jetpack Compose's Android-only parcelable snapshot states (androidx.compose.runtime
 * for Android; Google's repository is not reachable here, and the served desktop runtime has no
 * Parcelable): snapshot states of the served runtime that can also be written to a Parcel (their
 * value) and read back.
 */
@file:JvmName("ParcelableSnapshotMutableStates_androidKt")

package androidx.compose.runtime

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.snapshots.SnapshotMutableState

class ParcelableSnapshotMutableState<T>(
    value: T,
    override val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : SnapshotMutableState<T>, Parcelable {

    private val state = mutableStateOf(value, policy)

    override var value: T
        get() = state.value
        set(v) {
            state.value = v
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSnapshotMutableState<Any?>> =
            object : Parcelable.Creator<ParcelableSnapshotMutableState<Any?>> {
                override fun createFromParcel(source: Parcel) =
                    ParcelableSnapshotMutableState(source.readValue(ParcelableSnapshotMutableState::class.java.classLoader))

                override fun newArray(size: Int): Array<ParcelableSnapshotMutableState<Any?>?> = arrayOfNulls(size)
            }
    }
}

class ParcelableSnapshotMutableIntState(value: Int) : MutableIntState, Parcelable {

    private val state = mutableIntStateOf(value)

    override var intValue: Int
        get() = state.intValue
        set(v) {
            state.intValue = v
        }

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSnapshotMutableIntState> =
            object : Parcelable.Creator<ParcelableSnapshotMutableIntState> {
                override fun createFromParcel(source: Parcel) = ParcelableSnapshotMutableIntState(source.readInt())

                override fun newArray(size: Int): Array<ParcelableSnapshotMutableIntState?> = arrayOfNulls(size)
            }
    }
}

class ParcelableSnapshotMutableFloatState(value: Float) : MutableFloatState, Parcelable {

    private val state = mutableFloatStateOf(value)

    override var floatValue: Float
        get() = state.floatValue
        set(v) {
            state.floatValue = v
        }

    override fun component1(): Float = floatValue

    override fun component2(): (Float) -> Unit = { floatValue = it }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(floatValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSnapshotMutableFloatState> =
            object : Parcelable.Creator<ParcelableSnapshotMutableFloatState> {
                override fun createFromParcel(source: Parcel) = ParcelableSnapshotMutableFloatState(source.readFloat())

                override fun newArray(size: Int): Array<ParcelableSnapshotMutableFloatState?> = arrayOfNulls(size)
            }
    }
}
