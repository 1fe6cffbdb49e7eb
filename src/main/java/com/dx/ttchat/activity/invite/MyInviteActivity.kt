/*
 * "我的邀请": what the user earned by inviting others. The header shows the account (points that
 * can be exchanged, money earned) and, for the chosen view (mode 0 invited people, mode 1
 * rewards) and period (accountType 0 today, 1 this month, 2 all), the count and the user's rank.
 * Below, two tabs list the people invited (first tab) and the rewards received (second tab), a
 * page at a time; a row opens that invitee's details. "兑换" opens the exchange dialog
 * (ExchangeScreenContent, shown while showDialogState is true); its confirm goes through
 * InviteStatusObserver, whose reply (AutoCallCheckListener kind 5) reloads the account.
 * MyInviteClickListener handles the taps (0 exchange, 1 ranking, 2-3 rows, 4-5 mode, 6-7 tab,
 * 8 and up period); BannerClickListener 26 closes the screen.
 */
package com.dx.ttchat.activity.invite

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiCallback
import app.api.ApiClient
import app.invite.click.ExchangeHandler
import app.invite.click.ExchangeScreenContent
import app.invite.click.InviteStatusObserver
import app.invite.click.MyInviteClickListener
import app.listener.BannerClickListener
import com.dx.ttchat.BaseActivity
import com.dx.ttchat.model.InviteAccount
import com.dx.ttchat.model.InviteItem
import com.dx.ttchat.model.InviteRkInfo
import com.dx.ttchat.view.ProgressView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import retrofit2.Call

class MyInviteActivity : BaseActivity(), OnRefreshLoadMoreListener {
    @JvmField
    var binding: Binding? = null

    /** 0: invited people, 1: rewards. */
    @JvmField
    var mode = 0

    /** 0: today, 1: this month, 2: all. */
    @JvmField
    var accountType = 0

    /** True for the invited-people list, false for the rewards list. */
    @JvmField
    var isFirstTab = true

    @JvmField
    var pageNumber = 1

    @JvmField
    val pageSize = 20

    @JvmField
    val items = ArrayList<InviteItem>()

    @JvmField
    var account: InviteAccount? = null

    /** True while the exchange dialog shows. */
    @JvmField
    val showDialogState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val adapter = InviteItemsAdapter()

    /** The views of the screen, built in code. */
    class Binding {
        lateinit var rootView: View
        lateinit var backButton: View
        lateinit var goldsText: TextView
        lateinit var moneyText: TextView
        lateinit var exchangeButton: TextView
        lateinit var rankButton: TextView
        lateinit var modeFirstText: TextView
        lateinit var modeFirstIndicator: View
        lateinit var modeSecondText: TextView
        lateinit var modeSecondIndicator: View
        lateinit var typeFirstButton: TextView
        lateinit var typeSecondButton: TextView
        lateinit var typeThirdButton: TextView
        lateinit var countText: TextView
        lateinit var rankText: TextView
        lateinit var tabFirstText: TextView
        lateinit var tabFirstIndicator: View
        lateinit var tabSecondText: TextView
        lateinit var tabSecondIndicator: View
        lateinit var refreshLayout: SmartRefreshLayout
        lateinit var recyclerView: RecyclerView
        lateinit var emptyText: TextView
        lateinit var progressView: ProgressView
        lateinit var composeView: ComposeView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = buildBinding()
        binding = b
        setContentView(b.rootView)
        b.backButton.setOnClickListener(BannerClickListener(this, 26))
        b.exchangeButton.setOnClickListener(MyInviteClickListener(this, 0))
        b.rankButton.setOnClickListener(MyInviteClickListener(this, 1))
        b.modeFirstText.setOnClickListener(MyInviteClickListener(this, 4))
        b.modeSecondText.setOnClickListener(MyInviteClickListener(this, 5))
        b.tabFirstText.setOnClickListener(MyInviteClickListener(this, 6))
        b.tabSecondText.setOnClickListener(MyInviteClickListener(this, 7))
        b.typeFirstButton.setOnClickListener(MyInviteClickListener(this, 8))
        b.typeSecondButton.setOnClickListener(MyInviteClickListener(this, 9))
        b.typeThirdButton.setOnClickListener(MyInviteClickListener(this, 10))
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = adapter
        b.refreshLayout.setOnRefreshLoadMoreListener(this)
        b.composeView.setContent {
            if (showDialogState.value) {
                Box(
                    modifier = Modifier.fillMaxSize().background(androidx.compose.ui.graphics.Color(0x99000000))
                        .clickable { androidx.activity.c_2(this@MyInviteActivity, 1).invoke() },
                    contentAlignment = Alignment.Center
                ) {
                    val observer = InviteStatusObserver(this@MyInviteActivity)
                    ExchangeScreenContent(
                        androidx.activity.c_2(this@MyInviteActivity, 1),
                        ExchangeHandler { index, amount -> observer.invoke(index, amount) }
                    )()
                }
            }
        }
        loadMyInviteInfo()
        loadHeader()
        loadList("refresh")
    }

    private fun dp(v: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics).toInt()

    private fun text(parent: LinearLayout, s: String, color: Int, sp: Float, weight: Float = 0f): TextView {
        val t = TextView(this)
        t.text = s
        t.setTextColor(color)
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        t.gravity = Gravity.CENTER
        if (weight > 0f) {
            parent.addView(t, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight))
        } else {
            parent.addView(t)
        }
        return t
    }

    private fun indicator(parent: LinearLayout): View {
        val v = View(this)
        v.setBackgroundColor(0xFFFF4C4C.toInt())
        parent.addView(v, LinearLayout.LayoutParams(dp(20f), dp(3f)).apply { gravity = Gravity.CENTER_HORIZONTAL })
        return v
    }

    private fun tabColumn(parent: LinearLayout, title: String): Pair<TextView, View> {
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        val t = text(column, title, 0xFF333333.toInt(), 15f)
        t.setPadding(dp(16f), dp(8f), dp(16f), dp(4f))
        val ind = indicator(column)
        parent.addView(column, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return Pair(t, ind)
    }

    fun buildBinding(): Binding {
        val b = Binding()
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.WHITE)
        val column = LinearLayout(this)
        column.orientation = LinearLayout.VERTICAL
        root.addView(column, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        val titleBar = LinearLayout(this)
        titleBar.gravity = Gravity.CENTER_VERTICAL
        val back = ImageView(this)
        back.setImageResource(android.R.drawable.ic_media_previous)
        titleBar.addView(back, LinearLayout.LayoutParams(dp(48f), dp(48f)))
        text(titleBar, "我的邀请", 0xFF333333.toInt(), 17f, 1f)
        b.rankButton = text(titleBar, "排行榜", 0xFFFF4C4C.toInt(), 14f)
        b.rankButton.setPadding(dp(12f), 0, dp(16f), 0)
        column.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48f)))
        b.backButton = back

        val accountRow = LinearLayout(this)
        accountRow.gravity = Gravity.CENTER_VERTICAL
        accountRow.setPadding(dp(16f), dp(8f), dp(16f), dp(8f))
        b.goldsText = text(accountRow, "积分 0", 0xFF333333.toInt(), 15f, 1f)
        b.moneyText = text(accountRow, "累计收益 0", 0xFF333333.toInt(), 15f, 1f)
        b.exchangeButton = text(accountRow, "兑换", Color.WHITE, 14f)
        b.exchangeButton.setBackgroundColor(0xFFFF4C4C.toInt())
        b.exchangeButton.setPadding(dp(16f), dp(6f), dp(16f), dp(6f))
        column.addView(accountRow)

        val modeRow = LinearLayout(this)
        val (m1, m1i) = tabColumn(modeRow, "邀请人数")
        val (m2, m2i) = tabColumn(modeRow, "邀请奖励")
        b.modeFirstText = m1; b.modeFirstIndicator = m1i
        b.modeSecondText = m2; b.modeSecondIndicator = m2i
        column.addView(modeRow)

        val typeRow = LinearLayout(this)
        typeRow.setPadding(dp(16f), dp(8f), dp(16f), dp(8f))
        b.typeFirstButton = text(typeRow, "今日", 0xFF8A8A8A.toInt(), 13f, 1f)
        b.typeSecondButton = text(typeRow, "本月", 0xFF8A8A8A.toInt(), 13f, 1f)
        b.typeThirdButton = text(typeRow, "全部", 0xFF8A8A8A.toInt(), 13f, 1f)
        column.addView(typeRow)

        val statRow = LinearLayout(this)
        statRow.setPadding(dp(16f), 0, dp(16f), dp(8f))
        b.countText = text(statRow, "", 0xFF333333.toInt(), 14f, 1f)
        b.rankText = text(statRow, "", 0xFF333333.toInt(), 14f, 1f)
        column.addView(statRow)

        val tabRow = LinearLayout(this)
        val (t1, t1i) = tabColumn(tabRow, "邀请好友")
        val (t2, t2i) = tabColumn(tabRow, "奖励明细")
        b.tabFirstText = t1; b.tabFirstIndicator = t1i
        b.tabSecondText = t2; b.tabSecondIndicator = t2i
        column.addView(tabRow)

        val body = FrameLayout(this)
        val refresh = SmartRefreshLayout(this)
        val list = RecyclerView(this)
        refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        body.addView(refresh, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val empty = TextView(this)
        empty.text = "暂无记录"
        empty.setTextColor(0xFF999999.toInt())
        empty.gravity = Gravity.CENTER
        empty.visibility = View.GONE
        body.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        column.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        b.refreshLayout = refresh
        b.recyclerView = list
        b.emptyText = empty

        val progress = ProgressView(this, null)
        progress.visibility = View.GONE
        root.addView(progress, FrameLayout.LayoutParams(dp(36f), dp(36f), Gravity.CENTER))
        b.progressView = progress
        val compose = ComposeView(this)
        root.addView(compose, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        b.composeView = compose
        b.rootView = root
        b.typeFirstButton.setTextColor(0xFFFF4C4C.toInt())
        b.modeFirstText.setTextColor(0xFF333333.toInt())
        b.modeSecondText.setTextColor(0xFF8A8A8A.toInt())
        b.modeSecondIndicator.visibility = View.GONE
        b.tabSecondText.setTextColor(0xFF8A8A8A.toInt())
        b.tabFirstIndicator.visibility = View.GONE
        b.tabSecondIndicator.visibility = View.GONE
        return b
    }

    private fun <T> request(call: Call<*>, onRows: (List<T>, String?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        getDataFromServer(call as Call<Any>, object : ApiCallback<Any>() {
            override fun onBefore() {
                binding?.progressView?.startRotation()
            }

            override fun onAfter() {
                binding?.progressView?.stopRotation()
            }

            override fun onSuccess(c: Call<Any>, list: List<Any>) {
                onRows(list as List<T>, c.request().header("description"))
            }
        })
    }

    /** Loads the account: points that can be exchanged and money earned. */
    fun loadMyInviteInfo() {
        request<InviteAccount>(ApiClient.getInstance().getService().getMineAccountInfo(accountType.toString())) { rows, _ ->
            val a = rows.firstOrNull() ?: return@request
            account = a
            binding?.goldsText?.text = "积分 " + (a.golds ?: "0")
            binding?.moneyText?.text = "累计收益 " + (a.total_money ?: "0")
        }
    }

    /** Loads the count and rank of the chosen view and period. */
    fun loadHeader() {
        val type = accountType.toString()
        val call = if (mode == 0) ApiClient.getInstance().getService().getMinePeopleInfo(type)
        else ApiClient.getInstance().getService().getMineRewardsInfo(type)
        request<InviteRkInfo>(call) { rows, _ ->
            val info = rows.firstOrNull() ?: return@request
            val b = binding ?: return@request
            b.countText.text = if (mode == 0) "邀请 " + (info.people ?: "0") + " 人" else "奖励 " + info.reward
            b.rankText.text = if (info.mine_in_rank == 1) "排名 " + (info.ranking ?: "-") else "未上榜"
        }
    }

    /** Loads a page of the chosen list; "refresh" starts over and "loadmore" appends. */
    fun loadList(description: String) {
        if (description == "refresh") {
            pageNumber = 1
        }
        val gender = user?.gender?.toString() ?: "1"
        val service = ApiClient.getInstance().getService()
        val call = if (isFirstTab) service.getMineInvitees(gender, accountType.toString(), pageNumber.toString(), pageSize.toString(), description)
        else service.getMineReceivedRewards(gender, accountType.toString(), pageNumber.toString(), pageSize.toString(), description)
        request<InviteItem>(call) { rows, desc ->
            val b = binding ?: return@request
            if (desc != "loadmore") {
                items.clear()
                b.refreshLayout.finishRefresh()
            } else {
                b.refreshLayout.finishLoadMore()
            }
            items.addAll(rows)
            b.refreshLayout.setEnableLoadMore(rows.size >= pageSize)
            adapter.notifyDataSetChanged()
            b.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNumber = 1
        loadList("refresh")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNumber += 1
        loadList("loadmore")
    }

    /** One row per invitee: name, when they joined and what they brought. */
    inner class InviteItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.HORIZONTAL
            row.setPadding(dp(16f), dp(12f), dp(16f), dp(12f))
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text(row, "", 0xFF333333.toInt(), 14f, 1f)
            text(row, "", 0xFF999999.toInt(), 12f, 1f)
            text(row, "", 0xFFFF4C4C.toInt(), 14f, 1f)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as LinearLayout
            (row.getChildAt(0) as TextView).text = item.user_name
            (row.getChildAt(1) as TextView).text = item.reg_time
            (row.getChildAt(2) as TextView).text = if (isFirstTab) (item.reg_jl ?: "") else (item.ser_reward ?: "")
            row.tag = item
            row.setOnClickListener(MyInviteClickListener(this@MyInviteActivity, if (isFirstTab) 2 else 3))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        var initMarker = 0

        /** Redraws the period buttons and, after a tab change, the list of that tab. */
        @JvmStatic
        fun updateStateViews(activity: MyInviteActivity) {
            val b = activity.binding ?: return
            val buttons = listOf(b.typeFirstButton, b.typeSecondButton, b.typeThirdButton)
            buttons.forEachIndexed { i, t -> t.setTextColor(if (i == activity.accountType) 0xFFFF4C4C.toInt() else 0xFF8A8A8A.toInt()) }
            activity.loadList("refresh")
        }

        @JvmStatic
        fun getActivityContext(activity: MyInviteActivity): Activity = activity.mContext

        @JvmStatic
        fun getHostActivity(activity: MyInviteActivity): Activity = activity.mContext

        @JvmStatic
        fun getParentActivity(activity: MyInviteActivity): Activity = activity.mContext
    }
}
