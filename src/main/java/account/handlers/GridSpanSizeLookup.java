/*
 * Gives grid cells their width in spans for four owners, chosen by type; every position spans 1
 * except a single wide one. For MyAccountActivity and RechargeDialog, position 0 spans 3 while
 * visible or paying is set. For HomeListFragment, position 0 spans 2 while dataList has items.
 */
package account.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dx.ttchat.activity.account.MyAccountActivity;

import app.dialog.RechargeDialog;
import app.ui3.FirstPageFragment;
import app.ui3.HomeListFragment;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;
    public final Object owner;

    public GridSpanSizeLookup(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final int getSpanSize(int i) {
        switch (this.type) {
            case 0:
                return (((MyAccountActivity) this.owner).visible && i == 0) ? 3 : 1;
            case 1:
                HomeListFragment homeListFragment = (HomeListFragment) this.owner;
                return (homeListFragment.dataList == null || homeListFragment.dataList.size() <= 0 || i != 0) ? 1 : 2;
            case 2:
                FirstPageFragment FirstPageFragment = (FirstPageFragment) this.owner;
                if (FirstPageFragment.filteredItems == null || FirstPageFragment.filteredItems.size() <= 0) {
                    return 1;
                }
                // The wide cell is at min(items.size(), 2), or at 0 when isListEmpty(items), and
                // it is used only while filteredItems has entries; 5 items widen position 2 and 1
                // item widens position 1.
                return i == (!FirstPageFragment.isListEmpty(FirstPageFragment.items) ? FirstPageFragment.items.size() < 2 ? FirstPageFragment.items.size() : 2 : 0) ? 2 : 1;
            default:
                return (((RechargeDialog) this.owner).paying && i == 0) ? 3 : 1;
        }
    }
}
