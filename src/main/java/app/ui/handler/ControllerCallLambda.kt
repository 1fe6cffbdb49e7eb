/*
 * Deferred call with two modes chosen by which constructor is used. Kind 0 pushes follow and fix
 * properties, derived from a PropBundle, to a PermissionGrantCallback for one handle. Kind 1
 * launches a ProductPageLoadCoroutine on a given scope.
 */
package app.ui.handler

import app.flower.ui.ProductPageLoadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import prop.PropBundle
import androidx.compose.foundation.pager.PagerState as ScopeProvider

class ControllerCallLambda private constructor(
    val kind: Int,
    val owner: Any,
    val payload: Any,
    val index: Int
) : () -> Unit {
    /**
     * Property mode: the handle is stored in index and the bundle in payload.
     */
    constructor(dispatcher: PermissionGrantCallback, handle: Int, bundle: PropBundle) : this(0, dispatcher, bundle, handle)
    /**
     * Coroutine mode: index is passed straight through to the coroutine.
     */
    constructor(scope: CoroutineScope, scopeProvider: ScopeProvider, index: Int) : this(1, scope, scopeProvider, index)
    override fun invoke() {
        when (kind) {
            0 -> {
                val item = payload as PropBundle
                val dispatcher = owner as PermissionGrantCallback
                // All five values come from the bundle's follow entry, which must be a Boolean or
                // the cast throws. follow true gives follow 1.0 and is_fix_x, is_fix_y, is_fix_z
                // and fix_rotation 0.0; false gives the reverse.
                dispatcher.setProperty(index,
                    "{\"thing\":\"<global>\",\"param\":\"follow\"}", if (item.values.get(
                            "{\"thing\":\"<global>\",\"param\":\"follow\"}"
                        ) as Boolean
                    ) 1.0 else 0.0
                )
                dispatcher.setProperty(index,
                    "{\"thing\":\"<global>\",\"param\":\"is_fix_x\"}", if (item.values.get(
                            "{\"thing\":\"<global>\",\"param\":\"follow\"}"
                        ) as Boolean
                    ) 0.0 else 1.0
                )
                dispatcher.setProperty(index,
                    "{\"thing\":\"<global>\",\"param\":\"is_fix_y\"}", if (item.values.get(
                            "{\"thing\":\"<global>\",\"param\":\"follow\"}"
                        ) as Boolean
                    ) 0.0 else 1.0
                )
                dispatcher.setProperty(index,
                    "{\"thing\":\"<global>\",\"param\":\"is_fix_z\"}", if (item.values.get(
                            "{\"thing\":\"<global>\",\"param\":\"follow\"}"
                        ) as Boolean
                    ) 0.0 else 1.0
                )
                dispatcher.setProperty(index, "fix_rotation", if (item.values.get(
                        "{\"thing\":\"<global>\",\"param\":\"follow\"}"
                    ) as Boolean
                ) 0.0 else 1.0)
            }
            else -> {
                // The coroutine is built with null as its third argument and launched on owner
                // with the default context and start mode.
                val coroutine = ProductPageLoadCoroutine(payload as ScopeProvider, index, null)
                (owner as CoroutineScope).launch(block = coroutine)
            }
        }
    }
}
