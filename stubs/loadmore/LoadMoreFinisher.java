/* Stand-in: SmartRefreshLayout's load-more finishing step under the renamed name the app's code
 * imports (see com.scwang.smart.refresh.layout.SmartRefreshLayout): run, it finishes the layout's
 * load-more, with or without "no more data". */
package loadmore;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LoadMoreFinisher implements Runnable {
    public final SmartRefreshLayout layout;
    public final boolean success;
    public final boolean noMoreData;

    public LoadMoreFinisher(SmartRefreshLayout layout, boolean success, boolean noMoreData) {
        this.layout = layout;
        this.success = success;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(0, success, noMoreData);
    }
}
