/* Stand-in for Compose UI text's TextRange under the short name the app's merged accessibility code
 * uses (text.SelectionRange); Compose keeps TextRange's packed value private. start is kept in the
 * high 32 bits of packedValue, end in the low 32 bits. */
package text

class SelectionRange(@JvmField val packedValue: Long) {
    constructor(start: Int, end: Int) : this((start.toLong() shl 32) or (end.toLong() and 0xffffffffL))

    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = (packedValue and 0xffffffffL).toInt()

    override fun equals(other: Any?): Boolean = other is SelectionRange && other.packedValue == packedValue
    override fun hashCode(): Int = packedValue.hashCode()
    override fun toString(): String = "SelectionRange($start, $end)"
}
