package com.dx.ttchat.compose

import app.api.ApiClient
import com.dx.ttchat.TestApp
import com.dx.ttchat.activity.invite.MyInviteActivity
import com.dx.ttchat.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.AppServer

/** My invites' reward exchange: the points that invited users brought, exchanged in the Compose dialog. */
class InviteExchangeTest : TestApp() {

    private fun record(user: User) = AppServer.store().userRecord(user.id)

    /** Signs new users up with the inviter's code, as the invited do (10 points each). */
    private fun invite(inviter: User, count: Int) {
        val api = ApiClient.getInstance().service
        val code = record(inviter).get("invite_code").asString
        repeat(count) {
            val mobile = String.format("1371234%04d", ++invited)
            val sms = api.sendSmsCode(mobile).execute().body()!!.data.sms_code.toString()
            api.login("1", mobile, sms, "", code).execute()
        }
    }

    @Test
    fun exchangesPointsForCandyBeans() {
        val me = logIn()
        invite(me, 12)
        val points = record(me).get("invite_balance").asInt
        val golds = record(me).get("golds").asInt
        val screen = open(MyInviteActivity::class.java)
        assertTrue(click(screen, "兑换"))
        assertTrue(texts(screen).toString(), "积分/糖豆的兑换比例为1/100" in texts(screen))

        // nothing entered: the dialog stays and asks for nothing
        assertTrue(tap(screen, "确认兑换"))
        assertTrue("确认兑换" in texts(screen))
        assertEquals(points, record(me).get("invite_balance").asInt)

        assertTrue(type(screen, "1"))
        assertTrue(texts(screen).toString(), "消耗积分100" in texts(screen))
        assertTrue(tap(screen, "确认兑换"))
        assertEquals(points - 100, record(me).get("invite_balance").asInt)
        assertEquals(golds + 1, record(me).get("golds").asInt)
        // the dialog closes and the account is loaded again
        assertEquals(emptyList<String>(), texts(screen))
        assertEquals("积分 " + (points - 100), text(screen, "积分 ").text.toString())
    }

    @Test
    fun refusesAnAmountPastTheIntRange() {
        logIn()
        val screen = open(MyInviteActivity::class.java)
        assertTrue(click(screen, "兑换"))
        assertTrue(type(screen, "1"))
        assertTrue(texts(screen).toString(), "消耗积分100" in texts(screen))
        // eleven digits: the field keeps the last amount that fits
        assertTrue(type(screen, "12345678901"))
        assertTrue(texts(screen).toString(), "消耗积分100" in texts(screen))
    }

    private companion object {
        var invited = 0
    }
}
