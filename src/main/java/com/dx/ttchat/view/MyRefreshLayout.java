/*
 * A FrameLayout that turns a mostly vertical downward drag into a pull-to-refresh gesture.
 * onInterceptTouchEvent takes the gesture from the children once refreshing is enabled and the
 * drag passes minPullDistance. onTouchEvent then moves refreshView down by half the extra drag,
 * capped, below the status bar. On release or cancel it hides refreshView and, when a listener is
 * set, sends a hide callback; a release past minPullDistance also asks the listener to reload
 * (onRefresh).
 * Both handlers write downX and downY, so the down point recorded by either is the origin for
 * later moves.
 */
package com.dx.ttchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.callback.CallbackDispatcher;

import app.input.RefreshListener;

import com.dx.ttchat.R;
import com.dx.ttchat.util.DensityUtil;

public class MyRefreshLayout extends FrameLayout {

    /**
     * Down point and current offset, shared by both touch handlers; a positive deltaY means the
     * finger moved down.
     */
    public float downX;
    public float downY;
    public float deltaX;
    public float deltaY;
    //触发刷新的最小下拉距离 像素
    public int minPullDistance;
    //下拉箭头的最大偏移距离 像素
    public int maxPullDistance;
    /**
     * Arrow view moved during the drag. It is filled by id in onFinishInflate when not set and is
     * dereferenced in onTouchEvent, so the layout must contain it.
     */
    public View refreshView;
    public RefreshListener listener;
    public boolean canRefresh=false;//默认是false，不刷新
    public int statusBarHeight;

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSizes();
    }

    public MyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }

    public final void initSizes(){
        // minPullDistance starts at 0, so this setup runs once per instance; at density 3.0 it
        // gives 45 px to start a pull and a 60 px cap on the arrow offset.
        if(minPullDistance==0){
            float density = this.getResources().getDisplayMetrics().density;
            minPullDistance= (int) (15*density);
            maxPullDistance= (int) (20*density);

            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            //获取状态栏高度的资源id
            statusBarHeight = 0;
            //根据资源ID获取响应的尺寸值
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            //取不到状态栏高度时使用默认值
            if(statusBarHeight==0){
                statusBarHeight= DensityUtil.dpToPx(getContext(),26);
            }
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        if(refreshView==null) {
            refreshView = this.findViewById(R.id.myRefresh);
        }
    }


    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if(canRefresh) {//开启了刷新才进行操作
                    deltaX = e.getX() - downX;
                    deltaY = e.getY() - downY;
                    //下拉是向下移动
                    //1.下移超过最小下拉距离，2.deltaY要大于deltaX，就是说向下拖动的距离大于左右移动的距离
                    if (deltaY > minPullDistance && deltaY > Math.abs(deltaX)) {
                        //上面的条件来确保左右拖动或上拉时不需要进行拦截
                        ViewParent parent = getParent();
                        if (parent != null)
                            parent.requestDisallowInterceptTouchEvent(true);
                        // Returning true takes the gesture: the child gets ACTION_CANCEL and later
                        // events go to onTouchEvent, whose deltas still use the down point stored
                        // here.
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下的位置
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = e.getX() - downX;
                deltaY = e.getY() - downY;
                //通知显示下拉刷新的箭头
                if(listener!=null && refreshView.getVisibility()!=View.VISIBLE){
                    CallbackDispatcher.getInstance().postToSubjects(1, "event_my_refresh_show");
                }
                // Example with minPullDistance 45 and maxPullDistance 60: deltaY 145 gives 100,
                // halved to 50; deltaY 205 gives 160, whose half 80 exceeds 60, so it pins at 60.
                // Drags shorter than minPullDistance give a negative offset, lifting the arrow
                // above the status bar line.
                int spaceImg = (int) deltaY - minPullDistance;
                //下拉距离减半，且不超过最大偏移距离
                if(spaceImg/2 >maxPullDistance ){
                    spaceImg = maxPullDistance;
                }else
                    spaceImg = spaceImg/2;//除以不同的数字，对应的活动区域的大小不同

                // The cast needs refreshView's layout params to be FrameLayout.LayoutParams.
                FrameLayout.LayoutParams lp = (LayoutParams) refreshView.getLayoutParams();
                lp.topMargin = spaceImg+statusBarHeight;
                refreshView.setLayoutParams(lp);//设置回属性中
                refreshView.setVisibility(View.VISIBLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                float upX = e.getX();
                float upY = e.getY();
                // Up and cancel both hide the arrow; only an up past minPullDistance starts a
                // refresh.
                refreshView.setVisibility(View.INVISIBLE);
                if(listener!=null ) {
                    //通知隐藏下拉刷新的箭头，然后开始刷新
                    CallbackDispatcher.getInstance().postToSubjects(0, "event_my_refresh_show");
                    if(e.getAction()==MotionEvent.ACTION_UP && upY - downY > minPullDistance)
                        listener.onRefresh();
                }
        }
        return super.onTouchEvent(e);
    }

    /**
     * Only gates interception in onInterceptTouchEvent; onTouchEvent does not read it.
     */
    public void setCanRefresh(boolean canRefresh){
        this.canRefresh = canRefresh;
    }

    public void setMyRefreshLayoutListener(RefreshListener listener){
        this.listener = listener;
    }


}
