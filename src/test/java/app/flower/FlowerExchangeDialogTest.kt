package app.flower

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.flower.exchange.FlowerExchangeContent
import com.dx.ttchat.model.FlowerProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Exchanging flowers: the dialog shows the product's price and worth; its buttons run their actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w360dp-h640dp-xhdpi")
class FlowerExchangeDialogTest {
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        view.semanticsOwners.forEach { walk(it.unmergedRootSemanticsNode) }
        return out
    }

    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: ""

    private fun tap(view: ComposeView, label: String) {
        val center = nodes(view).first { text(it) == label }.boundsInRoot.center
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun dialogShowsTheProductAndRunsItsButtons() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var cancelled = 0
        var confirmed = 0
        val product = FlowerProduct().apply { price = 10; worth = 5; unit = "元" }
        val view = ComposeView(activity)
        view.setContent {
            FlowerExchangeContent(1, { cancelled++ }, { confirmed++ }, "兑换现金", product)
        }
        activity.setContentView(view, ViewGroup.LayoutParams(-1, -1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val texts = nodes(view).map(::text)
        assertTrue(texts.toString(), "兑换现金" in texts)
        assertTrue(texts.toString(), "10个鲜花 兑换 5元" in texts)
        tap(view, "确认兑换")
        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        tap(view, "我再想想")
        assertEquals(1, cancelled)
    }
}
