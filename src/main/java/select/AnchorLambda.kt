/*
 * A lazily computed anchor of the selection adjustment in app.util4.NetworkUtils.adjustAnchor:
 * the anchor that an end moving to offset snaps to.
 */
package select

import com.bumptech.glide.manager.r_2

/**
 * The anchor that an end moving to offset snaps to: the boundary range around offset, taking its
 * start or end half by the direction the end moves in; stays at offset when the boundary's line
 * (boundary) differs from the line of the other end.
 */
class AnchorLambda(
    private val info: SelectionInfo,
    private val offset: Int,
    private val otherOffset: Int,
    private val source: r_2,
    private val boundary: Lazy<*>,
) : () -> SelectionAnchor {
    override fun invoke(): SelectionAnchor {
        val range = info.layout.boundaryAt(offset)
        val start = (range shr 32).toInt()
        val end = (range and 0xffffffffL).toInt()
        val isStart = source.b
        val crossed = info.crossStatus() == 1
        val snapped = if (isStart xor crossed) start else end
        return if ((boundary.value as Number).toInt() != info.layout.lineAt(otherOffset)) {
            info.anchorAt(offset)
        } else {
            info.anchorAt(snapped)
        }
    }
}
