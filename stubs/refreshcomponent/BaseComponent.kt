/* Stand-in: SmartRefreshLayout's RefreshComponent under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package refreshcomponent

typealias BaseComponent = com.scwang.smart.refresh.layout.api.RefreshComponent
