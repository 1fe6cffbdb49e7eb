/*
 * Applies one user's like-state change to the ImageLoader's trends, then repaints the like buttons
 * of the pages currently attached to its ViewPager.
 */
package app.ui3;

import gesture.DoubleTapListener;
import app.trends.ui.TrendItemViews;

import com.dx.ttchat.model.Trends;
import com.dx.ttchat.model.UserLike;

import java.util.Iterator;

import rx.functions.Action1;

public final class LikeUpdateAction implements Action1, DoubleTapListener {
    public final ImageLoader owner;

    public LikeUpdateAction(ImageLoader imageLoader) {
        this.owner = imageLoader;
    }

    @Override
    public void call(Object obj) {
        UserLike userLike = (UserLike) obj;
        final ImageLoader ib = owner;
        String str = userLike.getUid();
        // Every trend posted by that uid is updated, not just the first, so all of one user's
        // entries agree.
        Iterator itr = ib.trendsList.iterator();
        while (itr.hasNext()) {
            Trends next = (Trends) itr.next();
            if (next.getUser_id().equals(str)) {
                next.setIs_like_user(userLike.getIs_like());
            }
        }

        // Only the children currently attached are redrawn. Each child's tag must be a
        // TrendItemViews whose contentView tag holds the Trends it shows.
        int childCount = ib.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TrendItemViews itemViews = (TrendItemViews) ib.viewPager.getChildAt(i).getTag();
            Trends trends = (Trends) itemViews.footerBar.getTag();
            if (trends.getIs_like_user() == 1) {
                itemViews.followText.setText("我喜欢的");
                // -1 is opaque white as an ARGB int.
                itemViews.followText.setTextColor(-1);
                itemViews.followText.setBackgroundResource(2131230957);
            } else {
                itemViews.followText.setText("喜欢");
                itemViews.followText.setTextColor(-46004);
                itemViews.followText.setBackgroundResource(2131231099);
            }
        }
    }
}
