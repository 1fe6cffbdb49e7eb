/*
 * Stand-in for UltraSwipeRefresh's classic indicators (com.github.jenly1314.UltraSwipeRefresh;
 * not served by Maven Central): a line of text that tells the state of the pull, refresh or load.
 */
package com.king.ultraswiperefresh.indicator.classic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.ultraswiperefresh.UltraSwipeFooterState
import com.king.ultraswiperefresh.UltraSwipeHeaderState
import com.king.ultraswiperefresh.UltraSwipeRefreshState

@Composable
fun ClassicRefreshHeader(
    state: UltraSwipeRefreshState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(color = Color(0xFF666666), fontSize = 15.sp),
    contentPadding: PaddingValues = PaddingValues(vertical = 18.dp),
) {
    val text = when (state.headerState) {
        UltraSwipeHeaderState.ReleaseToRefresh -> "释放立即刷新"
        UltraSwipeHeaderState.Refreshing -> "正在刷新..."
        UltraSwipeHeaderState.Finishing -> "刷新完成"
        else -> "下拉可以刷新"
    }
    Box(modifier.fillMaxWidth().padding(contentPadding), contentAlignment = Alignment.Center) {
        BasicText(text, style = textStyle)
    }
}

@Composable
fun ClassicRefreshFooter(
    state: UltraSwipeRefreshState,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(color = Color(0xFF666666), fontSize = 15.sp),
    contentPadding: PaddingValues = PaddingValues(vertical = 18.dp),
) {
    val text = when (state.footerState) {
        UltraSwipeFooterState.ReleaseToLoad -> "释放立即加载"
        UltraSwipeFooterState.Loading -> "正在加载..."
        UltraSwipeFooterState.Finishing -> "加载完成"
        else -> "上拉加载更多"
    }
    Box(modifier.fillMaxWidth().padding(contentPadding), contentAlignment = Alignment.Center) {
        BasicText(text, style = textStyle)
    }
}
