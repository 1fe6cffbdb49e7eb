/*
 * Event and refresh callbacks of the home lists, by kind. Kind 2 (event_firstpage_switch_grid)
 * lays HomeListFragment's users out as a grid or a list, as MainActivity's saved choice now says;
 * kind 4 (event_get_free_vouchers) reloads GuardListFragment; kind 8 (location found) reloads
 * TrendsListFragment; kind 9 is TrendDetailFragment's pull-to-refresh (page 1 again) and
 * load-more (next page).
 */
package app.ui3;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;

import rx.functions.Action1;

public final class AudioDeviceCallback2 implements Action1, OnRefreshLoadMoreListener {
    public final Object target;
    public final int kind;

    public AudioDeviceCallback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object event) {
        switch (kind) {
            case 2: {
                HomeListFragment f = (HomeListFragment) target;
                boolean grid = MMKV.defaultMMKV().decodeBool("firstpage_is_grid_list", false);
                if (grid == f.gridMode) {
                    return;
                }
                f.gridMode = grid;
                if (grid) {
                    f.setupGrid();
                } else {
                    if (f.linearLayoutManager == null) {
                        f.linearLayoutManager = new LinearLayoutManager(f.getActivity());
                    }
                    ((RecyclerView) f.binding.primary).setLayoutManager(f.linearLayoutManager);
                }
                f.page = 1;
                f.requestList("refresh");
                break;
            }
            case 4: {
                GuardListFragment f = (GuardListFragment) target;
                f.page = 1;
                f.loadData("refresh");
                break;
            }
            case 8: {
                TrendsListFragment f = (TrendsListFragment) target;
                f.waitLocation = false;
                f.page = 1;
                f.loadTrends("refresh");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (kind == 9) {
            TrendDetailFragment f = (TrendDetailFragment) target;
            f.page = 1;
            f.loadComments("refresh");
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (kind == 9) {
            TrendDetailFragment f = (TrendDetailFragment) target;
            f.page++;
            f.loadComments("loadmore");
        }
    }
}
