/*
 * Keeps a Compose-observable list of users loaded page by page. The first page is requested when
 * the list is first read (by the screen's composition, after the screen has given the subclass
 * what loadPage needs); refresh() goes back to the first page and replaces the list, loadMore()
 * appends the next one. A page shorter than pageSize means there is no more data.
 */
package com.dx.ttchat

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dx.ttchat.model.FUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseListViewModel(private val initialPage: Int) : ViewModel() {

    val pageSize = 20

    private val _items = mutableStateListOf<FUser>()
    private var requested = false

    /** The users loaded so far; the first read starts loading the first page. */
    val items: List<FUser>
        get() {
            if (!requested) {
                requested = true
                // dispatched, so that it runs after whatever code is reading the list
                viewModelScope.launch(Dispatchers.Main) { refresh() }
            }
            return _items
        }

    /** True once a page came back shorter than pageSize. */
    val noMoreData: MutableState<Boolean> = mutableStateOf(false)

    /** Whether a request is running. */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    val logTag: String
        get() = this::class.simpleName.toString()

    protected var page: Int = initialPage

    abstract suspend fun loadPage(page: Int, pageSize: Int): List<FUser>?

    suspend fun refresh() {
        requested = true
        loading.value = true
        try {
            page = initialPage
            noMoreData.value = false
            val list = loadPage(page, pageSize)
            // A failed request (null) keeps what is shown.
            if (list != null) {
                _items.clear()
                _items.addAll(list)
            }
            advance(list)
        } finally {
            loading.value = false
        }
    }

    suspend fun loadMore() {
        if (noMoreData.value) return
        loading.value = true
        try {
            val list = loadPage(page, pageSize)
            list?.let { _items.addAll(it) }
            advance(list)
        } finally {
            loading.value = false
        }
    }

    private fun advance(list: List<FUser>?) {
        if (list.orEmpty().size >= pageSize) {
            page++
        } else {
            noMoreData.value = true
            Log.d(logTag, "reached the end at page $page")
        }
    }
}
