/*
 * Shows a two-page screen of flower records: a top bar, a pair of text tabs, and a horizontal
 * pager whose pages each hold a pull-to-refresh, load-more list. onCreate inflates an XML layout,
 * requires two child views to be present, and hosts the Compose content inside the ComposeView.
 * ScreenContent gives the tabs and the pager one shared PagerState, so tapping a tab scrolls the
 * pager and swiping the pager recolors the tabs. Each page passes its view model to RecordList,
 * which loads data on first composition and draws every record through RecordItem.
 */
package com.dx.ttchat.activity.account.flower

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dx.ttchat.BaseActivity
import com.dx.ttchat.R
import com.dx.ttchat.model.FlowerRecord
import com.king.ultraswiperefresh.NestedScrollMode
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import flowerrecords.ExchangeViewModel
import app.flower.ui.FlowerRecordsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import views.ViewFinder
import widget.TopBar

class FlowerRecordsActivity : BaseActivity() {
    /**
     * One value drives both the root background and the status bar color, so the two always match.
     */
    val backgroundColor = -0x60607
    /**
     * NewInstanceFactory builds this view model through a no-argument constructor, while the
     * exchange view model below uses the activity's default factory.
     */
    val flowerViewModel: FlowerRecordsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }
    val exchangeViewModel: ExchangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models get baseCall before setContent, so it is already set when the lists run
        // their first refresh.
        flowerViewModel.baseCall = baseCall
        exchangeViewModel.baseCall = baseCall

        val view = LayoutInflater.from(this)
            .inflate(R.layout.activity_flower_records, null, false)
        val idView = ViewFinder.findChild<ComposeView>(R.id.container, view)

        // A missing container fails at once with the resource name, instead of failing later on a
        // null reference.
        if (idView == null) {
            val missingId = view.resources.getResourceName(R.id.container)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        val snackBarIndicator = ViewFinder.findChild<View>(R.id.snackbar, view)
        if (snackBarIndicator == null) {
            val missingId = view.resources.getResourceName(R.id.snackbar)
            throw NullPointerException("Missing required view with ID: $missingId")
        }

        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        val rootView = view as ConstraintLayout
        rootView.setBackgroundColor(backgroundColor)
        snackBarIndicator.visibility = View.GONE
        idView.setContent {
            ScreenContent()
        }
        // setContentView runs after setContent, which only records the composable; the content is
        // composed once the view is attached.
        setContentView(rootView)
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Runs after the base status bar setup, so this color replaces whatever the base class
        // applied.
        window.statusBarColor = backgroundColor
    }

    @Composable
    fun ScreenContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar { finish() }
            // The page count is fixed at two, to match the two tabs and the page-to-view-model
            // choice below.
            val pagerState = rememberPagerState { 2 }
            val coroutineScope = rememberCoroutineScope()
            Tabs(pagerState = pagerState, coroutineScope = coroutineScope)
            // exchangeViewModel is accepted where a FlowerRecordsViewModel is expected, so both
            // pages run the same refresh and loadMore flow.
            HorizontalPager(state = pagerState) { page ->
                // 第 0 页为鲜花清单，第 1 页为兑换记录
                RecordList(if (page == 0) flowerViewModel else exchangeViewModel, page)
            }
        }
    }

    @Composable
    fun Tabs(pagerState: PagerState, coroutineScope: CoroutineScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val tabColorA = Color(0xFF333333)

            val tabColorB = Color(0xFF8A8A8A)
            // The selected tab takes the darker color, and because currentPage is read during
            // composition, the colors follow a swipe as well as a tap.
            val firstTabColor = if (pagerState.currentPage == 0) tabColorA else tabColorB

            Text(
                text = "鲜花清单",
                modifier = Modifier.clickable {
                    // animateScrollToPage suspends, so it runs in the remembered scope, which is
                    // cancelled when this composable leaves composition.
                    coroutineScope.launch { pagerState.animateScrollToPage(0) }
                },
                color = firstTabColor,
                fontSize = 14.sp
            )
            // This 1dp by 8dp bar, with 39dp on each side, is the divider that spaces the two
            // tabs.
            Box(
                modifier = Modifier
                    .padding(horizontal = 39.dp)
                    .size(1.dp, 8.dp)
                    .background(tabColorB)
            )
            val secondTabColor = if (pagerState.currentPage == 1) tabColorA else tabColorB
            Text(
                text = "兑换记录",
                modifier = Modifier.clickable {
                    coroutineScope.launch { pagerState.animateScrollToPage(1) }
                },
                color = secondTabColor,
                fontSize = 14.sp
            )
        }
    }

    @Composable
    fun RecordList(viewModel: FlowerRecordsViewModel, page: Int) {
        val refreshState = rememberUltraSwipeRefreshState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on the view model, so the first load runs when the page is first composed and runs
        // again if the pager disposes that page and composes it again; clearing isRefreshing
        // afterwards ends any indicator that is still shown.
        LaunchedEffect(viewModel) {
            viewModel.refresh()
            refreshState.isRefreshing = false
        }
        // The footer's load-more is turned off once noMoreData is true, so a pull at the end of
        // the list no longer calls loadMore.
        UltraSwipeRefresh(
            state = refreshState,
            onRefresh = {
                coroutineScope.launch {
                    // The flag is set before the suspending refresh and cleared after it, so the
                    // header indicator lasts for the whole reload; if refresh throws, the clearing
                    // line is not reached.
                    refreshState.isRefreshing = true
                    viewModel.refresh()
                    refreshState.isRefreshing = false
                }
            },
            onLoadMore = {
                coroutineScope.launch {
                    // loadMore uses the same pattern with isLoading, which drives the footer
                    // indicator.
                    refreshState.isLoading = true
                    viewModel.loadMore()
                    refreshState.isLoading = false
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 19.dp),
            headerScrollMode = NestedScrollMode.Translate,
            footerScrollMode = NestedScrollMode.Translate,
            loadMoreEnabled = !viewModel.noMoreData.value,
            footerMaxOffsetRate = 0.1f,
            headerIndicator = { ClassicRefreshHeader(it) },
            footerIndicator = { ClassicRefreshFooter(it) }
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The list is read once per composition of this lazy scope, and every record
                // becomes one row in list order.
                val currentRecordList = viewModel.records.value
                items(currentRecordList) { record ->
                    RecordItem(page, record)
                }
            }
        }
    }

    /**
     * Each row is a 57dp box: title at top-left, time at bottom-left, and the flower count and
     * icon at top-right, with an optional status line under them.
     */
    @Composable
    fun RecordItem(index: Int, record: FlowerRecord) {
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .height(57.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = record.title.toString(),
                color = colorResource(R.color.flower_record_title),
                fontSize = 15.sp,
            )
            // With a 57dp box and 18dp of bottom padding, the time's baseline area sits 18dp above
            // the separator.
            Text(
                text = record.createdAt.toString(),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(bottom = 18.dp),
                color = colorResource(R.color.flower_record_time),
                fontSize = 12.sp,
            )
            // A null status and an empty status are both treated as absent.
            val hasStatusDesc = !record.orderStatusDesc.isNullOrEmpty()
            // The count and the icon share the TopEnd anchor, and their end paddings of 38dp and
            // 14dp place the icon to the right of the number; when there is no status line, both
            // move down 9dp to sit nearer the middle of the row.
            Text(
                text = record.flower.toString(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = if (hasStatusDesc) 0.dp else 9.dp, end = 38.dp),
                color = Color(0xFF6C6C6C),
                fontSize = 22.sp,
            )
            Image(
                painter = painterResource(R.drawable.ic_flower),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = if (hasStatusDesc) 0.dp else 9.dp, end = 14.dp)
                    .size(22.dp)
                    .align(Alignment.TopEnd)
            )
            if (hasStatusDesc) {
                // The status sits 28dp from the top, below the 22sp count, and is drawn only when
                // hasStatusDesc is true.
                Text(
                    text = record.orderStatusDesc.toString(),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 28.dp, end = 16.dp),
                    color = Color(0xFF6C6C6C),
                    fontSize = 12.sp,
                )
            }
            // The 1dp separator at the bottom starts after the outer box's 16dp start padding, so
            // it does not reach the left edge of the screen.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(0xFFEFEFEF))
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
