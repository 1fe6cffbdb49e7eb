/*
 * API callback for InteractsFragment whose kind picks one of two jobs. Kind 0 merges a loaded page
 * into the fragment's items. Kind 1, on success, removes the user held in the fragment's
 * interactsUser field. Both kinds spin the fragment's ProgressView from onBefore until onAfter.
 * Both report failures as unhandled by returning false.
 */
package app.ui3;

import com.dx.ttchat.model.InteractsUser;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public final class InteractsLoadCallback extends ApiCallback {
    public final InteractsFragment owner; public final int kind;

    public InteractsLoadCallback(final InteractsFragment interactsFragment1, int i) {


        kind=i;
        this.owner = interactsFragment1;

    }

    @Override
    public final void onAfter() {
        switch (kind){
            case 0:
                 ((ProgressView) owner.binding.third).stopRotation();
                 return;
            default:
        ((ProgressView) this.owner.binding.third).stopRotation();
        }
    }


    @Override
    public final void onBefore() {
        switch (kind){
            case 0:
                ((ProgressView) owner.binding.third).startRotation();
                break;
            default:
                ((ProgressView) this.owner.binding.third).startRotation();

        }

    }


    @Override
    public final boolean onFailure(final Call call, final XtomResult xtomResult) {
        switch (kind){
            case 0:
                return false;
            default:
        }
        return false;
    }






    @Override
    public final void onSuccess(final Call call, final List list) {

        switch (kind){
            case 0:
                // The request's description header separates a refresh from a load-more. A refresh
                // empties the items first, creating the list if it is null, so a reloaded first
                // page is not appended twice.
                String description = call.request().header("description");
                boolean isRefresh = "refresh".equals(description);
                InteractsFragment fragment = (InteractsFragment)this.owner;
                if (isRefresh) {
                    if (fragment.items == null) {
                        fragment.items = new ArrayList();
                    } else {
                        fragment.items.clear();
                    }

                    ((SmartRefreshLayout)fragment.binding.fifth).k();
                } else if ("loadmore".equals(description)) {
                    ((SmartRefreshLayout)fragment.binding.fifth).h();
                }

                // A null or empty page adds nothing, but the list is still refreshed below.
                if (list != null && list.size() > 0) {
                    fragment.items.addAll(list);
                }

                // A page shorter than pageSize, or no page at all, is treated as the last one;
                // e.g. 7 items against pageSize 20 makes the refresh layout get s(false) and j().
                if (list == null || list.size() < fragment.pageSize) {
                    ((SmartRefreshLayout)fragment.binding.fifth).s(false);
                    ((SmartRefreshLayout)fragment.binding.fifth).j();
                }

                fragment.refreshList();
                break;
            default:
        // Only the first item whose id equals fragment.interactsUser's id is removed, then the
        // list is redrawn. interactsUser must already be set, as InteractButtonClickListener does,
        // or this throws.
        Iterator iterator = ((InteractsFragment)this.owner).items.iterator();
            while(true){
                if (!iterator.hasNext()) {
                    break;
                }

                InteractsUser user = (InteractsUser)iterator.next();
                if (user.getId().equals(((InteractsFragment)this.owner).interactsUser.getId())) {
                    iterator.remove();
                    break;
                }
            }
                ((InteractsFragment)this.owner).refreshList();
        }
    }

}
