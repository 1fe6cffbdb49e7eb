/* Stand-in: SmartRefreshLayout's RefreshLayout interface under the short name the app's code uses
 * (im.d_2); the served SmartRefreshLayout provides it. */
package im

typealias d_2 = com.scwang.smart.refresh.layout.api.RefreshLayout
