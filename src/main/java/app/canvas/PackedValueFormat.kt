/*
 * Text for a packed pair of 32-bit values (as offsets and sizes are packed into one Long):
 * "(first, second)", the high half first.
 */
package app.canvas

object PackedValueFormat {

    @JvmStatic
    fun format(value: Long): String = "(${(value shr 32).toInt()}, ${value.toInt()})"
}
