/*
 * Shows a list of users as a header over a swipe-to-refresh list, built with Compose inside a view
 * inflated from XML. onCreateView puts the content tree into the ComposeView. onActivityCreated
 * then gives the shared view model its baseCall and sets the filter's gender from the app's gender
 * setting. customerList reads the view model's filterState, noMoreData and items, and draws one
 * userItem per user. Each row has its own follow button state.
 */
package app.chatui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dx.ttchat.BaseFragment
import com.dx.ttchat.R
import com.dx.ttchat.model.FUser
import com.dx.ttchat.util.AppDataCache
import com.king.ultraswiperefresh.NestedScrollMode
import com.king.ultraswiperefresh.UltraSwipeRefresh
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshFooter
import com.king.ultraswiperefresh.indicator.classic.ClassicRefreshHeader
import com.king.ultraswiperefresh.rememberUltraSwipeRefreshState
import kotlinx.coroutines.launch

class FirstPageFragment: BaseFragment() {

    /**
     * Lazy holder, so onActivityCreated and setContent both reach the same FirstPageViewModel
     * instance through value.
     */
    private val viewModelDelegate = viewModels<FirstPageViewModel>()

    @Composable
    private fun header() {
        // The 50dp row places the title image at the bottom edge and the filter button at the top
        // edge, then shifts each one with an offset.
        Row(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ){
            Image(
                painter = painterResource(id = R.drawable.title0),
                null,
                modifier = Modifier
                    .size(151.5.dp, 36.dp)
                    .offset(y = (-4).dp)
                    .align(Alignment.Bottom)
            )
            // Aligned to the top and then offset by 24dp, the 24dp-high button ends at 48dp,
            // inside the 50dp row.
            Button(
                onClick = {},
                modifier = Modifier
                    .height(24.dp)
                    .align(Alignment.Top)
                    .offset(y = 24.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                border = BorderStroke(1.dp, Color(0xFFFE6163)),
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                Text(text = stringResource(R.string.filter), color = Color(0xFFFE6163), fontSize = 12.sp)
            }
        }
    }

    @Composable
    fun customerList(viewModel: FirstPageViewModel) {
        // One refresh state is shared by the effect, both callbacks and the refresh container, so
        // they all set the same isRefreshing and isLoading flags.
        val state = rememberUltraSwipeRefreshState()
        val scope = rememberCoroutineScope()

        // reload whenever the filter changes
        LaunchedEffect(viewModel.filterState.value) {
            // The effect runs on first composition, so the list starts in the refreshing state
            // when first shown. It runs again only when filterState holds a value unequal to the
            // previous key; a change made inside the same filter object does not restart it.
            state.isRefreshing = true
            viewModel.refresh()
            state.isRefreshing = false
        }

        // The two lambdas set a flag on the shared state, load from the view model and clear the
        // flag, inside the composition's coroutine scope. The flag built from noMoreData is read
        // each recomposition, so it changes once the view model reports no more data.
        UltraSwipeRefresh(
            state,
            {
                scope.launch {
                    state.isRefreshing = true
                    viewModel.refresh()
                    state.isRefreshing = false
                }
            },
            {
                scope.launch {
                    state.isLoading = true
                    viewModel.loadMore()
                    state.isLoading = false
                }
            },
            Modifier.fillMaxSize(),
            NestedScrollMode.Translate,
            NestedScrollMode.Translate,
            false,
            !viewModel.noMoreData.value,
            0f,
            0.1f,
            0f,
            0f,
            0f,
            0L,
            { ClassicRefreshHeader(it) },
            { ClassicRefreshFooter(it) },
            null,
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Each user becomes one userItem row, in the order of viewModel.items.
                items(viewModel.items) { user ->
                    userItem(user)
                }
            }
        }
    }

    @Composable
    internal fun followButton(user: FUser) {
        // Keyed by user.id, the state is seeded from AppDataCache once per id and kept across
        // recompositions. A row that gets a different user reads the cache again.
        val isSeen = remember(user.id) {
            mutableStateOf(AppDataCache.getInstance().isSeen(user.id))
        }
        val normalColor = Color(0xFFFEF1F1)
        val textColor = Color(0xFFFF4C4C)

        // A click only sets the remembered local flag. That flips the background colour and the
        // label to followed for this row until it leaves the composition.
        Button(
            onClick = {
                isSeen.value = true
            },
            modifier = Modifier
                .padding(top = 32.dp)
                .size(75.dp, 28.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (isSeen.value) Color(0xFFF8EBFF) else normalColor
            ),
            contentPadding = PaddingValues(0.dp),
        ) {
            Text(
                text = stringResource(if (isSeen.value) R.string.followed else R.string.follow),
                color = textColor,
                fontSize = 12.sp,
            )
        }
    }

    @Composable
    fun userItem(user: FUser) {
        // Each row is 96dp high: an 80dp avatar centred vertically, a weighted text block, then
        // the follow button on the right.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(96.dp)
                .clickable { },
        ) {
            // Coil loads user.avatar asynchronously with a crossfade; the image is cropped to fill
            // the 80dp square and clipped to rounded corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(user.avatar)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clip(RoundedCornerShape(6.dp))
                    .size(80.dp),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives the text block all width left between the avatar and the follow
            // button, so long text is cut off instead of pushing the button out.
            Box(
                modifier = Modifier
                    .padding(start = 14.dp, top = 10.dp, bottom = 8.dp)
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                // Name and badges share one line at the top of the box.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .wrapContentWidth()
                ) {
                    // A long nickname is cut to one line with an ellipsis.
                    Text(
                        text = user.nickname!!,
                        color = Color.Black,
                        fontSize = 17.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The real-name badge appears only when auth_real_name equals exactly 1.
                    if (user.auth_real_name == 1) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_real_name),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 5.dp, top = 4.dp)
                                .size(14.dp)
                        )
                    }
                    // The VIP badge appears for any vip_level above 0.
                    if (user.vip_level > 0) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_vip),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 3.dp, top = 0.dp)
                                .size(41.dp, 19.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                // Offset 28dp from the top, so the labels sit below the name line and above the
                // description anchored at the bottom.
                Row(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .offset(y = 28.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Dividers go only between labels: three labels give two dividers. An empty
                    // label_shows draws nothing.
                    user.label_shows.forEachIndexed { index, show ->
                        // thin divider between labels
                        if (index > 0) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .size(1.dp, 12.dp)
                                    .background(Color(0xFFDEDADC), RoundedCornerShape(1.dp))
                            )
                        }
                        Text(show!!, color = Color(0xFF7C7C7C), fontSize = 13.sp)
                    }
                }
                // Anchored to the bottom of the box and cut to one line, so the description stays
                // on the box's bottom edge.
                Text(
                    user.description!!,
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = Color(0xFF9F9F9F),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            // Called after the weighted box, so the button keeps its fixed 75dp width at the end
            // of the row.
            followButton(user)
        }
    }

    @Composable
    internal fun content(viewModel: FirstPageViewModel) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            header()
            // Puts 20dp between the header and the list.
            Spacer(modifier = Modifier.height(20.dp))
            customerList(viewModel)
        }
    }

    /**
     * The view model's value is created by the first access here if setContent has not yet read
     * it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModelDelegate.value.also {
            // loadPage uses baseCall, so it has to be set here before any page is requested.
            it.baseCall = callManager
        }

        val gender = getCurrentUser().getGender()

        // This is the same object that filterState holds. setGender changes it in place and does
        // not assign a new value to the state.
        val filter = viewModelDelegate.value.filterState.value

        // filter defaults to the opposite gender
        filter.setGender(
            when (gender) {
                // Maps 1 to 2 and 2 to 1; any other stored gender becomes 0.
                1 -> 2
                2 -> 1
                else -> 0
            }
        )

        EventCenter.observe("event_firstpage_filter_done") {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both child views are looked up by ID, and a missing one throws with its resource name,
        // so a layout mismatch fails here rather than later.
        val view = inflater.inflate(R.layout.fragment_first_page, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        val statusView = view.findViewById<View>(R.id.v_front_status)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.v_front_status)
            )
        // Applies status bar padding to the status view above the Compose content.
        applyStatusBarPadding(statusView)
        composeView.setContent {
            // Reads the view model through the same delegate as onActivityCreated, so the UI and
            // the filter setup share one instance.
            content(viewModelDelegate.value)
        }
        return view
    }
}
