/*
 * Handles responses to InviteRankFragment's requests, with the response kind chosen by type. Type
 * 0 is a page of ranked users. For that type it numbers each user by its overall position across
 * pages and resets or extends the fragment's items according to the request's description header.
 * A short page ends further loading, and then refreshUi runs. Types 1 and 2 both store the first
 * element as the rank summary and then call refreshUi. onBefore and onAfter have no effect, and
 * onFailure returns false for every type.
 */
package app.ui3;

import android.view.View;

import app.api.ApiCallback;
import com.dx.ttchat.model.InviteRankUser;
import com.dx.ttchat.model.InviteRkInfo;
import com.dx.ttchat.model.XtomResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public final class InviteRankCallback extends ApiCallback {
    public final int type;
    public final InviteRankFragment owner;

    public InviteRankCallback(InviteRankFragment inviteRankFragment, int i) {
        this.type = i;
        this.owner = inviteRankFragment;
    }

    @Override
    public final void onAfter() {
        int i = this.type;
    }

    @Override
    public final void onBefore() {
        int i = this.type;
    }

    @Override
    public final boolean onFailure(Call call, XtomResult xtomResult) {
        switch (this.type) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void onSuccess(Call call, List list) {
        switch (this.type) {
            case 0:
                // The request's description header carries the refresh type
                String description = call.request().header("description");
                InviteRankFragment inviteRankFragment = this.owner;
                // Rank numbers are assigned only when the page has at least one entry.
                if (!inviteRankFragment.isListEmpty(list)) {
                    // Rank numbers continue from the page sent in the request's form body
                    okhttp3.FormBody body = (okhttp3.FormBody) call.request().body();
                    int size = body.size();
                    int index = 0;
                    String pageValue = null;
                    // Scans the form fields by name and stops at the first field called "page".
                    while (index < size) {
                        if ("page".equals(body.name(index))) {
                            pageValue = body.value(index);
                            break;
                        }
                        index++;
                    }
                    int pageNumber;
                    // When isStringEmpty rejects the value found, the fragment's own page counter
                    // is used instead. A non-numeric value makes parseInt throw
                    // NumberFormatException.
                    if (!inviteRankFragment.isStringEmpty(pageValue)) {
                        pageNumber = Integer.parseInt(pageValue);
                    } else {
                        pageNumber = inviteRankFragment.page;
                    }
                    // Ranks continue across pages. For example, page 3 with pageSize 20 gives the
                    // first entry rank (3-1)*20+1 = 41, then 42, 43 and so on.
                    int rank = (pageNumber - 1) * inviteRankFragment.pageSize + 1;
                    for (Object item : list) {
                        ((InviteRankUser) item).setIndex(rank);
                        rank++;
                    }
                }
                // The header is compared as an exact string. Any other value, including null,
                // neither clears items nor calls the refresh layout.
                boolean equals = "refresh".equals(description);
                ArrayList arrayList;

                // On "refresh" the old entries are cleared, or a new list is created if none
                // exists, before the new page is appended. This way a refresh replaces the content
                // instead of duplicating it.
                if (equals) {
                    inviteRankFragment.binding.emptyOverlay.setVisibility(View.VISIBLE);
                    arrayList = inviteRankFragment.items;
                    if (arrayList == null) {
                        inviteRankFragment.items = new ArrayList();
                    } else {
                        arrayList.clear();
                    }
                    inviteRankFragment.binding.refreshLayout.k();
                } else if ("loadmore".equals(description)) {
                    inviteRankFragment.binding.refreshLayout.h();
                }
                if (list != null && list.size() > 0) {
                    inviteRankFragment.items.addAll(list);
                }
                // A page shorter than pageSize marks the end of the data. For example, 12 results
                // with pageSize 20 count as the last page, and so does a null list.
                if (list == null || list.size() < inviteRankFragment.pageSize) {
                    inviteRankFragment.binding.refreshLayout.s(false);
                    inviteRankFragment.binding.refreshLayout.j();
                }

                InviteRankFragment.refreshUi(inviteRankFragment);
                return;
            case 1:
                // Only the first element is used, so an empty list throws here. refreshUi draws
                // nothing until both items and rankInfo are set, so whichever response arrives
                // second triggers the first draw.
                InviteRkInfo rankInfo = (InviteRkInfo) list.get(0);
                InviteRankFragment rankFragment = this.owner;
                rankFragment.rankInfo = rankInfo;
                InviteRankFragment.refreshUi(rankFragment);
                return;
            default:
                InviteRankFragment inviteRankFragment2 = this.owner;
                inviteRankFragment2.rankInfo = (InviteRkInfo) list.get(0);
                InviteRankFragment.refreshUi(inviteRankFragment2);
        }
    }
}
