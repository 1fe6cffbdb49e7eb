/*
 * A lazily computed value of the selection adjustment in app.util4.NetworkUtils.adjustAnchor
 * (content.SelectionLambda): kind 3 gives the line of the text layout that holds offset.
 */
package content

import select.SelectionInfo

class SelectionLambda(private val offset: Int, private val kind: Int, private val info: SelectionInfo) : () -> Any {
    override fun invoke(): Any = when (kind) {
        3 -> info.layout.lineAt(offset)
        else -> throw IllegalArgumentException("unknown kind $kind")
    }
}
