/*
 * Serves as an ApiCallback for InteractsListFragment with two modes. Both modes spin the progress
 * view during a request. Mode 0 merges a page of results into the fragment's items, while any
 * other mode removes the current user's entry, and both then call refreshList.
 */
package app.ui3;

import com.dx.ttchat.model.InteractsUser;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.ApiCallback;
import retrofit2.Call;

public final class NestedBannerHolder
        extends ApiCallback {
    public final int mode;
    public final InteractsListFragment owner;

    public NestedBannerHolder(InteractsListFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.owner = fragment;
    }

    public final void onAfter() {
        switch (mode) {
            case 0:
                ((ProgressView) owner.binding.third).stopRotation();
                return;
            default:
                ((ProgressView) owner.binding.third).stopRotation();



        }

    }

    public final void onBefore() {
        switch (mode) {
            case 0:
                ((ProgressView) owner.binding.third).startRotation();
                return;


            default:
                ((ProgressView) owner.binding.third).startRotation();
                break;


        }

    }

    /**
     * Both modes return false on failure.
     */
    public final boolean onFailure(Call call, XtomResult result) {
        switch (mode) {
            case 0:
                this.owner.getClass();
                return false;
            default:
                this.owner.getClass();
                return false;
        }

    }

    public final void onSuccess(Call call, List list) {
        switch (this.mode) {
            case 0:
                InteractsListFragment fragment = this.owner;
                String desc = call.request().header("description");
                // The request's "description" header tells the two cases apart: "refresh" empties
                // or creates items first, while "loadmore" keeps them.
                if ("refresh".equals(desc)) {
                    if (fragment.items == null) {
                        fragment.items = new ArrayList();
                    } else {
                        fragment.items.clear();
                    }

                    ((SmartRefreshLayout)fragment.binding.fifth).k();
                } else if ("loadmore".equals(desc)) {
                    ((SmartRefreshLayout)fragment.binding.fifth).h();
                }

                if ((list != null) && (list.size() > 0)) {
                    fragment.items.addAll(list);
                }

                // A null page or one shorter than pageSize, such as 7 items with pageSize 20,
                // triggers the extra refresh-layout calls below.
                if ((list == null) || (list.size() < fragment.pageSize)) {
                    ((SmartRefreshLayout)fragment.binding.fifth).s(false);
                    ((SmartRefreshLayout)fragment.binding.fifth).j();
                }

                fragment.refreshList();
                break;
            default: {
                InteractsListFragment owner = this.owner;
                // Removes only the first item whose id equals currentUser's id; items must not be
                // null here.
                Iterator iterator = owner.items.iterator();
                while (true) {
                     if (!iterator.hasNext()) {
                         break;
                     }
                     Object obj = iterator.next();
                     if ((((InteractsUser) obj).getId().equals(owner.currentUser.getId()))) {
                         iterator.remove();
                         break;
                     }else{
                         continue;
                     }

                }
                this.owner.refreshList();
                break;
            }
        }
    }
}
