/*
 * Stand-in for Compose ui-tooling's Inspectable under the renamed name that the app's
 * compiled-Compose code uses (w2.p_2.a(record, content, composer, changed)): composes the content
 * in inspection mode (LocalInspectionMode is true), as a preview; record keeps the compositions.
 */
package w2

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalInspectionMode
import w0.ComposeCalls

object p_2 {
    @JvmStatic
    fun a(record: MutableSet<Any?>, content: e1.o_2, composer: w0.o_2, changed: Int) {
        ComposeCalls.run(composer) {
            record.add(currentComposer.compositionData)
            CompositionLocalProvider(LocalInspectionMode provides true) {
                content.invoke(ComposeCalls.wrap(currentComposer), 0)
            }
        }
    }
}
