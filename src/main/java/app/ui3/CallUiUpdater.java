/*
 * Event callbacks that bring a home list up to date, by kind: 0 (event_firstpage_top_up_ok, the
 * user was pinned to the top) and 2 (event_call_free_no, the free calls ran out) load the list
 * again from page 1; 6 (event_refresh_say_hello) redraws TrendsListFragment's posts, whose hello
 * buttons changed.
 */
package app.ui3;

import rx.functions.Action1;

public final class CallUiUpdater implements Action1 {
    public final Object target;
    public final int kind;

    public CallUiUpdater(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object event) {
        switch (kind) {
            case 0: {
                HomeListFragment f = (HomeListFragment) target;
                f.page = 1;
                f.requestList("refresh");
                break;
            }
            case 2: {
                GuardListFragment f = (GuardListFragment) target;
                f.page = 1;
                f.loadData("refresh");
                break;
            }
            case 6: {
                TrendsListFragment f = (TrendsListFragment) target;
                if (f.adapter != null) {
                    f.adapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }
}
