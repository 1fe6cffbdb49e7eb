/*
 * Keeps a Compose-observable list of paged items: refresh() goes back to the first page and
 * replaces the list, and loadMore() appends the next page. Both advance page only when a full page
 * comes back. Subclasses supply loadPage, and endReached stops further loadMore calls.
 */
package com.dx.ttchat

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * ViewModel 基类
 * @param initialPage 起始页码
 */
abstract class BasePagingViewModel(
    private val initialPage: Int = 1
) : ViewModel() {

    /** 每页数量 */
    val pageSize = 20

    private val _items = mutableStateListOf<Any?>()

    /** 列表项（外部可只读地采集） */
    val items: List<Any?> = _items

    /** 是否已到底 */
    val endReached: MutableState<Boolean> = mutableStateOf(false)

    protected var page: Int = initialPage

    abstract suspend fun loadPage(page: Int, pageSize: Int): List<Any?>?

    protected open fun getLogTag(): String = this::class.simpleName.toString()

    suspend fun loadMore() {
        if (endReached.value) return
        val list = loadPage(page, pageSize)
        list?.let { _items.addAll(it) }
        // A full page means more may follow. With pageSize 20, 20 items move page from 1 to 2,
        // while 19 items, zero items or a null result mark the end.
        if (list.orEmpty().size >= pageSize) {
            page++
        } else {
            endReached.value = true
            Log.d(getLogTag(), "onLoadMore---has reached the end at page $page")
        }
    }

    suspend fun refresh() {
        page = initialPage
        endReached.value = false
        val list = loadPage(page, pageSize)
        // A null result leaves the current items in place instead of clearing them.
        if (list != null) {
            _items.clear()
            _items.addAll(list)
        }
        if (list.orEmpty().size >= pageSize) {
            page++
        } else {
            endReached.value = true
            Log.d(getLogTag(), "refresh:---has reached the end at page $page")
        }
    }
}
