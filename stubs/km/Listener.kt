/* Stand-in: SmartRefreshLayout's OnRefreshLoadMoreListener under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package km

typealias Listener = com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
