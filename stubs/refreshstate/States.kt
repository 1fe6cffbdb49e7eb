/* Stand-in: SmartRefreshLayout's RefreshState and SpinnerStyle under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package refreshstate

typealias PullState = com.scwang.smart.refresh.layout.constant.RefreshState
typealias LayoutState = com.scwang.smart.refresh.layout.constant.RefreshState
typealias SpinnerMode = com.scwang.smart.refresh.layout.constant.SpinnerStyle
