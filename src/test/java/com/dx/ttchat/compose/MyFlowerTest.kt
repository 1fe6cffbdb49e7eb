package com.dx.ttchat.compose

import android.view.View
import android.widget.EditText
import app.api.ApiClient
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.account.BindAlipayActivity
import com.dx.ttchat.activity.account.flower.FlowerRecordsActivity
import com.dx.ttchat.activity.account.flower.MyFlowerActivity
import com.dx.ttchat.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.AppServer

/** My flowers: the balance and products from the server, exchanging the chosen product, cash to a bound Alipay account. */
class MyFlowerTest : TestApp() {

    private fun flowers(user: User) = AppServer.store().userRecord(user.id).get("flowers").asInt

    @Test
    fun showsTheBalanceAndExchangesTheChosenProduct() {
        val me = logIn("13800000004")
        ApiClient.getInstance().service.exchangeScores("2", "500").execute()
        val before = flowers(me)
        val screen = open(MyFlowerActivity::class.java)
        val shown = texts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("鲜花余额", before.toString(), "100糖豆", "480鲜花")))

        // the second candy-bean product; the button opens the exchange dialog of the page's choice
        assertTrue(tap(screen, "480鲜花"))
        assertTrue(tap(screen, "全部兑换记录"))
        assertTrue(texts(screen).toString(), "480个鲜花 兑换 500糖豆" in texts(screen))
        assertTrue(tap(screen, "确认兑换"))
        assertEquals(before - 480, flowers(me))
        assertEquals("兑换成功，请注意及时领取奖励哦", ShadowToast.getTextOfLatestToast())
        assertFalse("确认兑换" in texts(screen))

        assertTrue(tap(screen, "明细"))
        assertEquals(FlowerRecordsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun cashGoesToTheBoundAlipayAccount() {
        val me = logIn("13800000001")
        ApiClient.getInstance().service.exchangeScores("2", "1000").execute()
        val before = flowers(me)
        val screen = open(MyFlowerActivity::class.java)
        assertTrue(tap(screen, "兑换现金"))
        assertTrue(tap(screen, "全部兑换记录"))
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("1000个鲜花 兑换 10元", "未绑定现金奖励兑换账户")))

        // without an account the button binds one first; the binding screen's reply fills it in
        assertTrue(tap(screen, "去绑定"))
        val started = shadowOf(screen).nextStartedActivityForResult
        val bind = open(BindAlipayActivity::class.java, started.intent)
        (bind.binding.etAlipayAccount as EditText).setText("pay@example.com")
        (bind.binding.etRealName as EditText).setText("张三")
        (bind.binding.button as View).performClick()
        idle(2)
        assertTrue(bind.isFinishing)
        shadowOf(screen).receiveResult(started.intent, shadowOf(bind).resultCode, shadowOf(bind).resultIntent)
        idle(1)
        assertTrue(texts(screen).toString(), "现金奖励兑换至 张三 账户" in texts(screen))
        assertTrue(tap(screen, "确认兑换"))
        // the server takes the cash exchange only with an account
        assertEquals(before - 1000, flowers(me))
    }

    @Test
    fun withoutEnoughFlowersTheExchangeIsRefused() {
        logIn()
        val screen = open(MyFlowerActivity::class.java)
        assertTrue(tap(screen, "全部兑换记录"))
        assertTrue(tap(screen, "确认兑换"))
        assertEquals("鲜花不足", ShadowToast.getTextOfLatestToast())
        // the dialog stays for another try
        assertTrue("确认兑换" in texts(screen))
    }
}
