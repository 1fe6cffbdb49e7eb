package com.dx.ttchat.compose

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioGroup
import androidx.compose.ui.semantics.SemanticsActions
import com.dx.ttchat.R
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer

/** The first page (the main screen's first tab): the server's users, each with a follow button. */
class FirstPageTest : TestApp() {

    /** Logs a woman in and shows the first page: the list shows men, the opposite gender. */
    private fun firstPage(): MainActivity {
        logIn("13800000003")
        val screen = open(MainActivity::class.java)
        // the tab bar's listener shows the first page for its id
        (screen.binding.genderGroup as RadioGroup).check(R.id.radiobutton_first)
        idle(2)
        return screen
    }

    @Test
    fun listsTheServersUsersAndFollowsOne() {
        val screen = firstPage()
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("阿杰", "会做饭的理工男", "大海", "木木")))
        assertTrue(shown.toString(), "小雨" !in shown)
        val buttons = shown.count { it == "关注" }

        assertTrue(tap(screen, "关注"))
        assertEquals(listOf("已关注") + List(buttons - 1) { "关注" }, texts(screen).filter { it.endsWith("关注") })
    }

    @Test
    fun aPullUpAtTheEndBringsMoreUsers() {
        // more men than one page of 20
        for (i in 0 until 25) {
            val mobile = String.format("1360000%04d", i)
            AppServer.store().signIn(mobile)
            val id = AppServer.store().userIdByMobile(mobile)
            AppServer.store().setUserValue(id, "gender", 1)
            AppServer.store().setUserValue(id, "age", "30")
            AppServer.store().setUserValue(id, "description", "男$i")
        }
        val screen = firstPage()
        val view = composeViews(screen).first()
        // to the first page's last user, then a drag up past the end
        val list = nodes(view).first { SemanticsActions.ScrollToIndex in it.config }
        val scrollTo = list.config[SemanticsActions.ScrollToIndex].action!!
        scrollTo(19)
        idle(1)
        val end = texts(screen)
        drag(view, list.boundsInRoot.bottom - 10, list.boundsInRoot.top + 10)
        idle(2)
        // the next page came: the list goes on past its former end
        drag(view, list.boundsInRoot.bottom - 10, list.boundsInRoot.top + 10)
        idle(2)
        assertNotEquals(end, texts(screen))
        // with other users than the first page's: the seed's men, listed first, don't come again
        scrollTo(21)
        idle(1)
        assertTrue(texts(screen).toString(), texts(screen).none { it in listOf("阿杰", "大海", "木木") })
    }

    private fun drag(view: View, fromY: Float, toY: Float) {
        val x = view.width / 2f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0))
        for (k in 1..20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20L, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * k / 20, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, x, toY, 0))
    }
}
