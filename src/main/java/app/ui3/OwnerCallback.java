/*
 * Handles API results for a VoucherFragment in one of two modes. Mode 0 loads the list: it refills
 * owner.items in place, creates the MultiTypeAdapter2 on first use and toggles the empty view. Any
 * other mode treats success as an item having been used, shows a poster dialog or a toast, and
 * then reloads through requestData. In every mode the progress view spins during the call, and
 * onFailure returns false.
 */
package app.ui3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiCallback;
import app.dialog.PosterDialog;
import app.invite.click.ActionClickListener;
import toast.ToastUtil;
import app.ui.adapter.MultiTypeAdapter2;
import com.dx.ttchat.model.XtomResult;
import com.dx.ttchat.view.ProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class OwnerCallback extends ApiCallback {
    /**
     * 0 selects the list load; every other value takes the default branches.
     */
    public final int mode;
    public final GridListFragment owner;

    public OwnerCallback(GridListFragment fragment, int i) {
        super();
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final void onAfter() {
        // Both branches stop the spinner, so the mode does not change what onAfter does; onBefore
        // works the same way.
        switch (mode) {
            case 0:
                ((ProgressView) owner.binding.third).stopRotation();
                break;
            default:
                ((ProgressView) owner.binding.third).stopRotation();
                break;
        }
    }

    @Override
    public final void onBefore() {
        switch (mode) {
            case 0:
                ((ProgressView) owner.binding.third).startRotation();
                break;
            default:
                ((ProgressView) owner.binding.third).startRotation();
                break;
        }
    }

    @Override
    public final boolean onFailure(Call call, XtomResult response) {
        switch (mode) {
            case 0:
                owner.getClass();
                return false;
            default:
                owner.getClass();
                return false;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (mode) {
            case 0: {
                // The list is cleared rather than replaced because the adapter holds this same
                // ArrayList. A new list would leave the adapter showing stale rows.
                if (owner.items == null) {
                    owner.items = new ArrayList();
                } else {
                    owner.items.clear();
                }
                ((SmartRefreshLayout) owner.binding.fifth).k();
                // A null or empty response leaves items empty, which makes the empty view appear
                // below.
                if (list != null && list.size() > 0) {
                    owner.items.addAll(list);
                }
                if (owner.adapter == null) {
                    ArrayList dataList = owner.items;
                    MultiTypeAdapter2 adapter = new MultiTypeAdapter2(1);
                    adapter.context = owner;
                    adapter.items = dataList;
                    owner.adapter = adapter;
                    adapter.listener = new ActionClickListener(owner, 22);
                    ((RecyclerView) owner.binding.fourth).setAdapter(owner.adapter);
                } else {
                    owner.adapter.notifyDataSetChanged();
                }
                if (owner.isListEmpty(owner.items)) {
                    ((ConstraintLayout) owner.binding.first).setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((ConstraintLayout) owner.binding.first).setVisibility(View.GONE);
                    return;
                }
            }
            default: {
                // When owner.page is 4, a PosterDialog is shown instead of the success toast. In
                // both cases requestData then loads the list again.
                if (owner.page == 4) {
                    PosterDialog dialog = new PosterDialog();
                    dialog.show(owner.getParentFragmentManager(), "FjjcDialogFragment");
                } else {
                    ToastUtil.show("已使用成功");
                }
                owner.requestData();
                return;
            }
        }
    }
}
