package com.dx.ttchat.compose

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.HomeTrends2Activity
import com.dx.ttchat.activity.SendTrendsActivity
import com.dx.ttchat.activity.TrendsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A user's mood trends page: their trends from the server, a trend opens its details; on one's own page, posting. */
class HomeTrendsTest : TestApp() {

    private fun trendsOf(uid: String) = open(HomeTrends2Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HomeTrends2Activity::class.java).putExtra("uid", uid))

    @Test
    fun listsTheUsersTrendsAndOpensOne() {
        logIn()
        val screen = trendsOf("10001")
        assertNotNull(text(screen, "心情动态"))
        assertNotNull(text(screen, "西湖的傍晚，今天的晚霞特别好看"))
        assertNull(first(screen.window.decorView) { it is android.widget.TextView && it.text == "发布" })

        val row = first(screen.window.decorView) { it.parent is RecyclerView && it.tag != null }!!
        row.performClick()
        assertEquals(TrendsDetailActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun ownPageOffersPosting() {
        val me = logIn()
        val screen = trendsOf(me.user_id)
        assertNotNull(text(screen, "我的动态"))
        click(screen, "发布")
        assertEquals(SendTrendsActivity::class.java.name, nextStarted().component!!.className)
    }
}
