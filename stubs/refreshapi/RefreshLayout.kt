/* Stand-in: SmartRefreshLayout's RefreshLayout interface under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package refreshapi

typealias RefreshLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
