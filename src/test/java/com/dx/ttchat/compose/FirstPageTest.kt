package com.dx.ttchat.compose

import android.widget.RadioGroup
import com.dx.ttchat.R
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first page (the main screen's first tab): the server's users, each with a follow button. */
class FirstPageTest : TestApp() {

    @Test
    fun listsTheServersUsersAndFollowsOne() {
        // a woman: the list shows men, the opposite gender
        logIn("13800000003")
        val screen = open(MainActivity::class.java)
        // the tab bar's listener shows the first page for its id
        (screen.binding.genderGroup as RadioGroup).check(R.id.radiobutton_first)
        idle(2)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("阿杰", "会做饭的理工男", "大海", "木木")))
        assertTrue(shown.toString(), "小雨" !in shown)
        val buttons = shown.count { it == "关注" }

        assertTrue(tap(screen, "关注"))
        assertEquals(listOf("已关注") + List(buttons - 1) { "关注" }, texts(screen).filter { it.endsWith("关注") })
    }
}
