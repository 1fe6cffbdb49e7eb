/*
 * Pager adapter over a list of items that reuses page views parked in recycledViews before
 * inflating new ones. instantiateItem takes the oldest recycled view or inflates a page layout.
 * For a new view it fills an ItemViews holder and stores it as the view's tag, so a reused view
 * gets its holder back through getTag instead of repeating the lookups. destroyItem detaches the
 * page view from the container and parks it in recycledViews. getCount follows the items list,
 * and isViewFromObject uses the page view itself as the page key.
 */
package app.trends.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dx.ttchat.dkvideo.view.TikTokView;
import com.mobile.auth.R;

import java.util.ArrayList;

public final class TikTokPagerAdapter extends PagerAdapter {
    /**
     * Page source; a null list means zero pages.
     */
    public ArrayList items;
    /**
     * Pool of page views taken from the front by instantiateItem; its size is read without a null
     * check, so it must be non-null.
     */
    public ArrayList recycledViews;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);
        recycledViews.add(view);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Context context = viewGroup.getContext();
        ArrayList arrayList = recycledViews;
        // Reuse the oldest parked view; null here means a fresh layout is inflated below.
        View inflate = arrayList.size() > 0 ? (View) arrayList.remove(0) : null;
        if (inflate == null) {
            // attachToRoot is false, so the view gets the container's layout params but is not
            // added to it here.
            inflate = LayoutInflater.from(context).inflate(com.dx.ttchat.R.layout.item_trend_pager, viewGroup, false);
            ItemViews itemViews = new ItemViews();
            TikTokView tikTokView = (TikTokView) inflate.findViewById(2131298299);
            tikTokView.findViewById(2131296924);
            tikTokView.findViewById(2131297228);
            inflate.findViewById(R.id.container);
            inflate.findViewById(2131296448);
            inflate.findViewById(2131297471);
            inflate.findViewById(2131296550);
            inflate.findViewById(2131296556);
            inflate.findViewById(2131298175);
            inflate.findViewById(2131298516);
            inflate.findViewById(2131296732);
            inflate.findViewById(2131298650);
            inflate.findViewById(2131298654);
            itemViews.firstView = inflate.findViewById(2131298516);
            itemViews.secondView = inflate.findViewById(2131296608);
            inflate.findViewById(2131296605);
            inflate.findViewById(2131296593);
            // The holder stays on the view as its tag, and the reuse branch reads it back.
            inflate.setTag(itemViews);
        } else {
            ItemViews itemViews2 = (ItemViews) inflate.getTag();
        }
        // The page view is added to the container and also returned, which matches the identity
        // check in isViewFromObject.
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
