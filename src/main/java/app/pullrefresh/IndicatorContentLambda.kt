/*
 * Calls content with the state, the composer and flags merged from changedFlags and a shifted
 * slice of flags, unless the composer lets the call be skipped.
 */
package app.pullrefresh

import e1.o_2

import w0.s_2

class IndicatorContentLambda(
    val content: o_2,
    val state: PullRefreshState,
    val changedFlags: Int,
    val flags: Int,
    val mode: Int
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        val composer = first as w0.o_2
        // The call is skipped only when the bits under mask 0x0B equal 0x02 and z() returns true.
        // J() then runs in place of content.
        if (((second as Number).toInt() and 0x0B) == 0x02 && (composer as s_2).z()) {
            (composer as s_2).J()
        } else {
            // The two modes take the content's flags from different bit positions.
            val shiftedFlags = if (mode == 0) flags shr 15 else flags shr 18
            // Example: in mode 0, flags 0x100000 shifted right by 15 gives 0x20, which survives
            // the 0x70 mask.
            content(state, composer, (changedFlags and 0x0E) or (shiftedFlags and 0x70))
        }
        return Unit
    }
}
