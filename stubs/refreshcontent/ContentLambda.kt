/* Stand-in for UltraSwipeRefresh's content slot lambda (com.github.jenly1314.UltraSwipeRefresh, a
 * Compose pull-to-refresh container; the app's copy names it refreshcontent.ContentLambda): composes
 * the content with the composer it is given; the measured header and footer indicators, the enabled
 * and clip flags are kept for the slot. */
package refreshcontent

import androidx.compose.ui.layout.Placeable

class ContentLambda(
    @JvmField val content: e1.o_2,
    @JvmField val headerPlaceable: Placeable?,
    @JvmField val footerPlaceable: Placeable?,
    @JvmField val changedFlags: Int,
    @JvmField val enabled: Boolean,
    @JvmField val clipToContent: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changedFlags and 0x0E)
}
