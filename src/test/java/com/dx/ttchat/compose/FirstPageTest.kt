package com.dx.ttchat.compose

import android.widget.RadioGroup
import com.dx.ttchat.R
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** The first page (the main screen's first tab): the server's users, each with a follow button. */
// A tall screen: the main screen's column leaves its tab container almost no height at phone sizes.
@Config(qualifiers = "w360dp-h2400dp")
class FirstPageTest : TestApp() {

    @Test
    fun listsTheServersUsersAndFollowsOne() {
        logIn()
        val screen = open(MainActivity::class.java)
        // the tab bar's listener shows the first page for its id
        (screen.binding.genderGroup as RadioGroup).check(R.id.radiobutton_first)
        idle(2)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("小雨", "喜欢旅行和猫", "月半弯", "认真生活")))
        assertEquals(shown.toString(), 4, shown.count { it == "Follow" })

        assertTrue(tap(screen, "Follow"))
        assertEquals(listOf("Following", "Follow", "Follow", "Follow"), texts(screen).filter { it.startsWith("Follow") })
    }
}
