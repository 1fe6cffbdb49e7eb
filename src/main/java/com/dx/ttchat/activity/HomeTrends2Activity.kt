/*
 * Shows a user's mood trends in a refreshable list and makes the send button visible when the uid
 * extra matches the signed-in user. onCreate wires the views and fires the first loadTrends
 * request, whose reply arrives through a DataCallback carrying GET_TRENDS_LIST. setAdapter builds
 * the adapter once, only notifies it afterwards, and toggles an empty view. Clicks reach
 * ViewClickListener instances holding the companion-object codes, and the companion's static
 * helpers open the send, detail and home-page screens.
 */
package com.dx.ttchat.activity

import app.ui.adapter.TrendsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.inputmethod.a_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiClient
import com.dx.ttchat.BaseActivity
import com.dx.ttchat.model.Trends
import com.dx.ttchat.util.MultiTargetHandler
import com.google.android.material.datepicker.c_2
import com.hjq.shape.view.ShapeButton
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import app.ui.dispatch.CallbackDispatcher
import app.util5.RefreshHelper
import app.listener.DataCallback
import listener.SimpleClickListener
import app.listener.ViewClickListener

/**
 * 心情动态
 */
class HomeTrends2Activity : BaseActivity() {
    lateinit var binding: c_2
    var uid: String? = null
    var trendsList: ArrayList<Trends>? = null
    lateinit var adapter: TrendsAdapter
    var trends: Trends? = null
    var page = 1
    val pageSize = 20
    val trendsHandler = MultiTargetHandler(this, 16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = c_2.inflate(layoutInflater)
        setContentView(binding.a as ConstraintLayout)
        // A missing extra leaves uid null, and that null is passed on to the trends request.
        uid = intent.getStringExtra("uid")
        (binding.g as ImageView).setOnClickListener(ViewClickListener(this, ACTION_BACK))
        // Only the owner's page makes the send button visible, but its click listener below is
        // attached either way.
        if (user.user_id == uid) {
            (binding.h as TextView).text = "我的动态"
            (binding.e as ShapeButton).visibility = View.VISIBLE
        } else {
            (binding.h as TextView).text = "心情动态"
        }
        (binding.e as ShapeButton).setOnClickListener(ViewClickListener(this, ACTION_SEND))
        // The trends-deletion event is subscribed through mRxManager together with the DEL_TRENDS
        // code.
        mRxManager.on("event_trends_del", a_2(this, DEL_TRENDS))
        RefreshHelper.setup(this, binding.f as SmartRefreshLayout)
        (binding.f as SmartRefreshLayout).u(CallbackDispatcher(this, REFRESH_LISTENER))
        (binding.f as SmartRefreshLayout).B = true
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        (binding.d as RecyclerView).layoutManager = linearLayoutManager
        // The first load sends the action string "refresh" with page still at 1.
        loadTrends("refresh")
    }

    fun setAdapter() {
        // The adapter is created only once. Later calls just run notifyDataSetChanged, which
        // rebinds every row.
        if (!this::adapter.isInitialized) {
            adapter = TrendsAdapter(this, trendsList)
            adapter.itemClickListener = ViewClickListener(this, ACTION_ITEM_CLICK)
            adapter.likeClickListener =
                ViewClickListener(this, ACTION_LIKE_CLICK)
            adapter.chatClickListener = SimpleClickListener(0)
            adapter.avatarClickListener = ViewClickListener(this, ACTION_AVATAR_CLICK)
            adapter.hideChatButton = true
            // The delete listener is attached only on the owner's page, so trends viewed on
            // another user's page get no delete handler.
            if (user.user_id == uid) adapter.deleteClickListener =
                ViewClickListener(this, ACTION_DEL)
            (binding.d as RecyclerView).adapter = adapter
        } else {
            adapter.notifyDataSetChanged()
        }
        // The empty view is re-evaluated with isListNull on every call, whether or not the adapter
        // was just created.
        if (isListNull(trendsList)) {
            (binding.c as ConstraintLayout).setVisibility(View.VISIBLE)
        } else {
            (binding.c as ConstraintLayout).setVisibility(View.GONE)
        }
    }

    override fun setStatusBar() {
        super.setStatusBar()
        window.statusBarColor = 0xFFFAEEE8.toInt()
    }

    fun loadTrends(action: String?) {
        val mmkv = MMKV.defaultMMKV()
        // Stored coordinates are read from MMKV and sent as strings. An absent key yields MMKV's
        // default double value.
        val lng = mmkv.decodeDouble("longitude").toString() + ""
        val lat = mmkv.decodeDouble("latitude").toString() + ""
        val call = ApiClient.getInstance().getService()
            .getUserTrends(page.toString() + "", pageSize.toString() + "", lng, lat, uid, action)
        // The result is handled by the DataCallback, not here, so this method returns before any
        // data arrives.
        getDataFromServer(call as retrofit2.Call<Any>, DataCallback(this, GET_TRENDS_LIST))
    }

    override fun showNetError(): Boolean {
        // The base error screen appears only while nothing is listed. When items are already
        // shown, the failure returns false and the list stays visible.
        return if (isListNull(trendsList)) super.showNetError() else false
    }

    /**
     * These codes are handed, together with this activity, to the listener, dispatcher and
     * callback objects created above.
     */
    companion object {
        private const val ACTION_BACK = 0
        private const val ACTION_SEND = 1
        private const val ACTION_ITEM_CLICK = 2
        private const val ACTION_LIKE_CLICK = 3
        private const val ACTION_AVATAR_CLICK = 4
        private const val ACTION_DEL = 5
        private const val DEL_TRENDS = 9
        private const val REFRESH_LISTENER = 18
        private const val GET_TRENDS_LIST = 1
        /** Read by HomeTrendsClickListener's back tap only to load this class; no state of its own. */
        const val defaultState = 0

        @JvmStatic
        fun openSendTrends(trendsActivity: HomeTrends2Activity) {
            trendsActivity.startActivity(
                Intent(
                    trendsActivity.mContext,
                    SendTrendsActivity::class.java
                )
            )
        }

        @JvmStatic
        fun openTrendDetail(
            trendsActivity: HomeTrends2Activity,
            view: View
        ) {
            // The clicked view's tag must hold a Trends, because a null tag throws at the !!
            // before any navigation starts.
            val trends = view.tag as Trends?
            val intent = Intent(trendsActivity.mContext, TrendsDetailActivity::class.java)
            intent.putExtra("id", trends!!.trend_id)
            trendsActivity.startActivity(intent)
        }

        @JvmStatic
        fun openUserHome(trendsActivity: HomeTrends2Activity, view: View) {
            // The same tag rule applies here: the user_id passed on comes from the Trends stored
            // on the clicked view.
            val trends = view.tag as Trends?
            HomePageActivity.startHomePage(trendsActivity.mContext, trends!!.user_id)
        }
    }
}
