package app.listener;

import androidx.core.widget.NestedScrollView;

import com.dx.ttchat.activity.HomePageActivity;

public final class HomePageScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final HomePageActivity activity;

    public HomePageScrollListener(HomePageActivity activity){
        this.activity=activity;
    }


    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomePageActivity homePageActivity=activity;
        int count = homePageActivity.screenWidth;
        // With screenWidth 0 or less, the bar is left unchanged. With 1080, scrollY 1080 shows the
        // title bar and 1079 hides it.
        if (count > 0 ){
            if (scrollY >= count) {
                homePageActivity.setTitleBarShown(true);
            } else {
                homePageActivity.setTitleBarShown(false);
            }
        }

    }
}
