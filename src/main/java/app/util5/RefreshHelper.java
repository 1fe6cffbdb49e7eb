/*
 * Prepares the pull-to-refresh layouts of the list screens: the classic header and footer, with
 * refresh and load-more on. The screens then attach their own listeners. The beauty panel's
 * item lists extend it as the base of their adapters.
 */
package app.util5;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshHelper {

    public RefreshHelper() {
    }

    public static void setup(Context context, SmartRefreshLayout layout) {
        if (layout == null) {
            return;
        }
        Context c = context != null ? context : layout.getContext();
        layout.setRefreshHeader(new ClassicsHeader(c));
        layout.setRefreshFooter(new ClassicsFooter(c));
        layout.setEnableRefresh(true);
        layout.setEnableLoadMore(true);
    }

    public static void setup(Context context, SmartRefreshLayout layout, boolean enableRefresh, boolean enableLoadMore) {
        setup(context, layout);
        if (layout != null) {
            layout.setEnableRefresh(enableRefresh);
            layout.setEnableLoadMore(enableLoadMore);
        }
    }

    public static void init(Context context, SmartRefreshLayout layout) {
        setup(context, layout);
    }

    public static void initRefreshLayout(Context context, SmartRefreshLayout layout) {
        setup(context, layout);
    }

    public static void setupRefreshLayout(Context context, SmartRefreshLayout layout) {
        setup(context, layout);
    }

    /**
     * Fills one row of a generic list (MultiTypeAdapter3's layout-list mode) from its item; the
     * panels that extend this class write their rows' views here.
     */
    public void bindItem(recycler.ViewHolder2 holder, Object item, int position) {
        bindViewHolder(holder, item, position);
    }

    /**
     * The same row hook as the beauty panels' adapters write it, against the row holder's base.
     */
    public void bindViewHolder(holder.ItemViewHolder holder, Object item, int position) {
    }

    /**
     * A tap on a row of such a list; the panels that extend this class move their selection here.
     */
    public void onItemSelected(int position, Object item) {
    }
}
