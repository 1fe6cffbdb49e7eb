/*
 * Stand-in for Compose UI's Offset arithmetic (androidx.compose.ui.geometry.Offset) under the
 * renamed name that the app's merged code uses (app.geometry.Offsets): an offset is packed into a
 * Long, x as float bits in the high 32 bits and y in the low 32 bits.
 */
package app.geometry

object Offsets {

    @JvmStatic
    fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun of(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /** a - b */
    @JvmStatic
    fun minus(a: Long, b: Long): Long = of(x(a) - x(b), y(a) - y(b))

    /** The length of the offset. */
    @JvmStatic
    fun distance(packed: Long): Float {
        val x = x(packed)
        val y = y(packed)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }
}
