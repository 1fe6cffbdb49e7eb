/*
 * Stand-in for Compose Foundation's DefaultLazyKey (private to Compose) as the app's merged
 * lazy-layout code makes it (DefaultLazyKey(index), the key of an item whose interval gives no
 * key function): the served library's own default key, getDefaultLazyLayoutKey.
 */
@file:JvmName("DefaultLazyKeys")

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.ExperimentalFoundationApi

@OptIn(ExperimentalFoundationApi::class)
fun DefaultLazyKey(index: Int): Any = getDefaultLazyLayoutKey(index)
