/*
 * Stand-in for Jetpack Compose's ComposeView (androidx.compose.ui:ui for Android; Google's
 * repository is not reachable here): a View that shows composable content set with setContent.
 * Composition, layout, drawing and taps are AbstractComposeView's (on the served desktop ui).
 */
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val content = mutableStateOf<(@Composable () -> Unit)?>(null)

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    /** Content under its shrunk name (a), as the app's restart lambda calls it with a w0 composer. */
    fun a(composer: w0.o_2, changed: Int) = w0.ComposeCalls.run(composer) { Content() }

    /** Sets the content; it is composed when the view is attached to a window. */
    fun setContent(content: @Composable () -> Unit) {
        this.content.value = content
        onContentChanged()
    }
}
