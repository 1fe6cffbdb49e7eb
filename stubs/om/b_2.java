/* Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener under the short name the app's code
 * uses (om.b_2): l is told of a pull-to-refresh, i of a load-more. */
package om;

public interface b_2 {
    void i(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);

    void l(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout);
}
