package com.dx.ttchat.compose

import app.api.ApiClient
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.account.flower.FlowerRecordsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Flower records: the flowers received on the first tab, the exchanges on the second. */
class FlowerRecordsTest : TestApp() {

    @Test
    fun listsReceivedFlowersAndExchanges() {
        logIn("13800000002")
        val api = ApiClient.getInstance().service
        api.exchangeScores("2", "200").execute()
        api.exchangeFlowerProducts("1", null, null).execute()
        val screen = open(FlowerRecordsActivity::class.java)
        var shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("鲜花清单", "兑换记录", "积分兑换", "+200")))
        assertFalse(shown.toString(), "兑换100糖豆" in shown)

        assertTrue(tap(screen, "兑换记录"))
        shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("兑换100糖豆", "-100")))
    }
}
