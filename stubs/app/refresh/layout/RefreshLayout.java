/* Stand-in: SmartRefreshLayout's RefreshLayout interface under the renamed name the app's code imports (see
 * com.scwang.smart.refresh.layout.SmartRefreshLayout). */
package app.refresh.layout;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
