/*
 * Shows an info screen over a cached snapshot with a ten-dot seconds indicator and a
 * press-and-hold gesture. onCreate checks about two dozen views, assembles a ChatLayoutBinding and
 * sets the content. It then consumes the bitmap and UiMessage left in AppDataCache, so each launch
 * needs the cache filled first. onTouch and the static updateProgress work together through the
 * shared Handler and seconds field: timed runnables are queued or removed on the Handler, and the
 * dots are redrawn from seconds.
 */
package com.dx.ttchat.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.ViewFinder;

import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.util.AppDataCache;
import com.github.mmin18.widget.RealtimeBlurView;
import com.hjq.shape.view.ShapeButton;

import ui.binding.ChatLayoutBinding;

import app.listener.BlurInfoRefreshTask;
import app.listener.BlurInfoTimer;

import io.rong.imkit.model.UiMessage;

public class BlurInfoActivity extends BaseActivity implements View.OnTouchListener {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Holds every view found in onCreate. It stays null until all lookups succeed, so
     * updateProgress and the touch handlers depend on onCreate having completed.
     */
    public ChatLayoutBinding binding;

    public int seconds;
    public Handler handler;
    public UiMessage message;

    /**
     * Chooses the onTouch branch. It starts true, so the first press always takes the holdTask
     * path.
     */
    public boolean isShortPress = true; // 初始设置为短按

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_blur_info, null, false);
        int id;
        missingId:
        {
            // Every lookup writes its ID into id first. A missing view breaks out of the labelled
            // block with id still pointing at it, for the error message below.
            id = 2131296461;
            ImageView snapshotImage = (ImageView) ViewFinder.find(id, root);
            if (snapshotImage == null) {
                break missingId;
            }
            id = 2131296505;
            RealtimeBlurView blurView = (RealtimeBlurView) ViewFinder.find(id, root);
            if (blurView == null) {
                break missingId;
            }
            id = 2131296575;
            ShapeButton button = (ShapeButton) ViewFinder.find(id, root);
            if (button == null) {
                break missingId;
            }
            id = 2131296708;
            ImageView closeImage = (ImageView) ViewFinder.find(id, root);
            if (closeImage == null) {
                break missingId;
            }
            id = 2131297041;
            // The guidelines and several later views are looked up only to require that they
            // exist. They are not kept or passed on.
            if ((Guideline) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131297044;
            if ((Guideline) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131297045;
            if ((Guideline) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131297119;
            ImageView dot1 = (ImageView) ViewFinder.find(id, root);
            if (dot1 == null) {
                break missingId;
            }
            id = 2131297120;
            ImageView dot2 = (ImageView) ViewFinder.find(id, root);
            if (dot2 == null) {
                break missingId;
            }
            id = 2131297121;
            ImageView dot3 = (ImageView) ViewFinder.find(id, root);
            if (dot3 == null) {
                break missingId;
            }
            id = 2131297122;
            ImageView dot4 = (ImageView) ViewFinder.find(id, root);
            if (dot4 == null) {
                break missingId;
            }
            id = 2131297123;
            ImageView dot5 = (ImageView) ViewFinder.find(id, root);
            if (dot5 == null) {
                break missingId;
            }
            id = 2131297124;
            ImageView dot6 = (ImageView) ViewFinder.find(id, root);
            if (dot6 == null) {
                break missingId;
            }
            id = 2131297125;
            ImageView dot7 = (ImageView) ViewFinder.find(id, root);
            if (dot7 == null) {
                break missingId;
            }
            id = 2131297126;
            ImageView dot8 = (ImageView) ViewFinder.find(id, root);
            if (dot8 == null) {
                break missingId;
            }
            id = 2131297127;
            ImageView dot9 = (ImageView) ViewFinder.find(id, root);
            if (dot9 == null) {
                break missingId;
            }
            id = 2131297128;
            ImageView dot10 = (ImageView) ViewFinder.find(id, root);
            if (dot10 == null) {
                break missingId;
            }
            id = 2131297130;
            ImageView sideImage = (ImageView) ViewFinder.find(id, root);
            if (sideImage == null) {
                break missingId;
            }
            id = 2131297168;
            TextView labelText1 = (TextView) ViewFinder.find(id, root);
            if (labelText1 == null) {
                break missingId;
            }
            id = 2131297173;
            TextView labelText2 = (TextView) ViewFinder.find(id, root);
            if (labelText2 == null) {
                break missingId;
            }
            id = 2131297196;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(id, root);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131297262;
            LinearLayout infoLayout = (LinearLayout) ViewFinder.find(id, root);
            if (infoLayout == null) {
                break missingId;
            }
            id = 2131297272;
            TextView countText = (TextView) ViewFinder.find(id, root);
            if (countText == null) {
                break missingId;
            }
            id = 2131297960;
            ImageView previewImage = (ImageView) ViewFinder.find(id, root);
            if (previewImage == null) {
                break missingId;
            }
            // The root is used twice in the binding: as its first argument and again after
            // previewImage.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = 2131298244;
            if ((LinearLayout) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298254;
            if ((LinearLayout) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298256;
            if ((TextView) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298258;
            if ((ImageView) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298259;
            if ((TextView) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298453;
            TextView bottomText = (TextView) ViewFinder.find(id, root);
            if (bottomText == null) {
                break missingId;
            }
            binding = new ChatLayoutBinding(rootLayout, snapshotImage, blurView, button,
                    closeImage, dot1, dot2, dot3, dot4,
                    dot5, dot6, dot7, dot8, dot9,
                    dot10, sideImage, labelText1, labelText2, contentLayout,
                    infoLayout, countText, previewImage, rootLayout,
                    bottomText);
            setContentView(rootLayout);

            // Reading and then nulling the cached bitmap makes it a single handoff. A second start
            // without a fresh value would set a null bitmap.
            Bitmap bitmap = AppDataCache.getInstance().cachedBitmap;
            ((ImageView) binding.coverImage).setImageBitmap(bitmap);
            AppDataCache.getInstance().cachedBitmap = null;

            // 用于长按监听
            ((ConstraintLayout) binding.sidePanel).setOnTouchListener(this);

            // Eight seconds gives dots at thresholds 1 to 8 the first drawable in updateProgress.
            // The Handler is created here, on the thread that runs onCreate, so posted tasks run
            // there too.
            seconds = 8;
            handler = new Handler();

            ((ImageView) binding.frameContainer).setOnClickListener(new FinishClickListener(this, 29));

            // The message is consumed from the cache in the same one-shot way as the bitmap.
            message = AppDataCache.getInstance().pendingMessage;
            AppDataCache.getInstance().pendingMessage = null;
            // 初始化完成
            return;
        }
        // Only reached through a break. The thrown text names the resource of the first missing
        // view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Clears the status bar colour and extends the layout under it. The flags pass through
     * setStatusBarDarkFont with true before they reach the decor view.
     */
    @Override
    public final void setStatusBar() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);

        // 内容延伸到透明状态栏下方
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        option = setStatusBarDarkFont(option, true);

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(option);
    }

    /**
     * Field initialisers run before onCreate, so these tasks exist as soon as the activity does.
     * BlurInfoTimer gets 0 for the start task and 1 for the stop task.
     */
    public final BlurInfoRefreshTask holdTask = new BlurInfoRefreshTask(this);
    public final BlurInfoTimer startStepTask = new BlurInfoTimer(this,0);
    public final BlurInfoTimer stopStepTask = new BlurInfoTimer(this,1);
    // 长按监听onTouch
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        log_w("onTouch event="+event.getAction());
        // In the short-press branch, holdTask is posted 600 ms after the press. A release at 400
        // ms removes it unrun, while holding past 600 ms lets it run. In the other branch, a press
        // drops any queued startStepTask and schedules stopStepTask one second later.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShortPress) {
                handler.postDelayed(holdTask, 600);
            } else {
                long downTime = System.currentTimeMillis();
                handler.removeCallbacks(startStepTask);
                handler.postDelayed(stopStepTask, 1000);
            }
        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
        }else if((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)){
            // UP and CANCEL share this path, so an interrupted gesture cleans up the same way as a
            // normal release.
            if (isShortPress) {
                handler.removeCallbacks(holdTask);
            } else {
                // Cancelling stopStepTask and posting startStepTask one second later means a quick
                // press-and-release leaves only startStepTask queued.
                handler.removeCallbacks(stopStepTask);
                // 启动循环定时器
                handler.postDelayed(startStepTask,1000);
            }
        }
        // Consuming every event keeps ACTION_UP coming to this listener after the press. The
        // release branch needs that to remove the task posted on press.
        return true;
    }
    /**
     * Sets the count text to seconds with an S suffix, then compares seconds with ten thresholds
     * from 10 down to 1. Each dot gets 2131230870 when seconds reaches its threshold and
     * 2131230869 otherwise. Example: seconds = 3 gives 3S, the dots at thresholds 1 to 3 get the
     * first drawable and the dots at 4 to 10 get the second. A negative value gives every dot the
     * second drawable.
     */
    public static void updateProgress(BlurInfoActivity activity) {
        activity.binding.titleView.setText(activity.seconds + "S");
        if(activity.seconds>=10){
            ((ImageView) activity.binding.closeButton).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.closeButton).setImageResource(2131230869);
        }
        if(activity.seconds>=9){
            ((ImageView) activity.binding.noneRadio).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.noneRadio).setImageResource(2131230869);
        }
        if(activity.seconds>=8){
            ((ImageView) activity.binding.otherRadio).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.otherRadio).setImageResource(2131230869);
        }
        if(activity.seconds>=7){
            ((ImageView) activity.binding.femaleRadio).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.femaleRadio).setImageResource(2131230869);
        }
        if(activity.seconds>=6){
            ((ImageView) activity.binding.maleRadio).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.maleRadio).setImageResource(2131230869);
        }
        if(activity.seconds>=5){
            ((ImageView) activity.binding.footerView).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.footerView).setImageResource(2131230869);
        }
        if(activity.seconds>=4){
            ((ImageView) activity.binding.headerView).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.headerView).setImageResource(2131230869);
        }
        if(activity.seconds>=3){
            ((ImageView) activity.binding.contentView).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.contentView).setImageResource(2131230869);
        }
        if(activity.seconds>=2){
            ((ImageView) activity.binding.appBar).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.appBar).setImageResource(2131230869);
        }
        if(activity.seconds>=1){
            ((ImageView) activity.binding.checkBox).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.checkBox).setImageResource(2131230869);
        }
    }
}
