package com.dx.ttchat.compose

import app.api.ApiClient
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.account.flower.FlowerRecordsActivity
import com.dx.ttchat.activity.account.flower.MyFlowerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** My flowers: the balance from the server, its products, exchanging one, and the records link. */
class MyFlowerTest : TestApp() {

    @Test
    fun showsTheBalanceAndExchanges() {
        val me = logIn("13800000004")
        ApiClient.getInstance().service.exchangeScores("2", "500").execute()
        val screen = open(MyFlowerActivity::class.java)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("鲜花余额", "500", "100糖豆", "480鲜花")))

        // the second candy-bean product, then the exchange button opens its dialog
        assertTrue(tap(screen, "480鲜花"))
        assertTrue(tap(screen, "全部兑换记录"))
        println("DIALOG " + texts(screen))
        assertTrue(tap(screen, "确认兑换"))
        println("AFTER " + texts(screen) + " " + ShadowToast.getTextOfLatestToast())
        assertEquals(20, AppServer.store().userRecord(me.id).get("flowers").asInt)

        assertTrue(tap(screen, "明细"))
        assertEquals(FlowerRecordsActivity::class.java.name, nextStarted().component!!.className)
    }
}
