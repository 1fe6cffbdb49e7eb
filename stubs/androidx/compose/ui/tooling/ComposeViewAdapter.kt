/*
 * Stand-in for Compose ui-tooling's ComposeViewAdapter (the preview host view; ui-tooling for
 * Android is served only by Google's repository): a frame that hosts a composable preview; g
 * records the compositions it inspects.
 */
package androidx.compose.ui.tooling

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.util.Collections

class ComposeViewAdapter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    val g: MutableSet<Any?> = Collections.newSetFromMap(java.util.WeakHashMap())
}
