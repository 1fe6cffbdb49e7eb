/*
 * Shows a received image message as a blurred preview in a window marked secure, with a
 * press-and-hold gesture and a ten-dot seconds indicator. onCreate checks every required view,
 * builds a SettingsPanelBinding and takes a one-shot bitmap and UiMessage out of AppDataCache. It
 * then feeds the message's thumbnail path through a blur chain into the preview view. onTouch
 * posts and cancels three runnables on one shared Handler, depending on isShortPress. The static
 * updateProgress redraws the count text and the dots from the shared seconds field.
 */
package com.dx.ttchat.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import views.ViewFinder;

import com.bumptech.glide.Glide;
import com.dx.ttchat.FinishClickListener;
import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.util.AppDataCache;

import app.listener.BlurImageRunnable;
import app.listener.BlurCountdownRunnable;

import app.transform.BlurTransformation;

import ui.binding.SettingsPanelBinding;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class BlurImgActivity extends BaseActivity implements View.OnTouchListener {
    public static final int DEFAULT_FLAG = 0;

    public SettingsPanelBinding binding;

    /**
     * Read by updateProgress. onCreate sets it to 8, so a redraw before any change gives eight of
     * the ten dots the first drawable.
     */
    public int seconds;
    /**
     * Created in onCreate and shared by all three tasks, so removeCallbacks on this one Handler
     * can cancel whichever task is queued.
     */
    public Handler handler;
    public UiMessage message;
    public Message imMessage;

    /**
     * Picks the onTouch branch. When true, a press arms holdTask and a release disarms it. When
     * false, the press and release swap between stopStepTask and startStepTask.
     */
    public boolean isShortPress = true; // 初始设置为短按

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any content is shown, so the window is kept out of screenshots and non-secure
        // displays from the start.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        View root = getLayoutInflater().inflate(R.layout.activity_blur_img, null, false);
        int id;
        missingId:
        {
            id = 2131296461;
            ImageView snapshotImage = (ImageView) ViewFinder.find(id, root);
            if (snapshotImage == null) {
                break missingId;
            }
            id = 2131296708;
            ImageView closeImage = (ImageView) ViewFinder.find(id, root);
            if (closeImage == null) {
                break missingId;
            }
            id = 2131297041;
            // These views are only checked for presence and are not passed to the binding.
            // Removing them from the layout still aborts creation.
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
            id = 2131297196;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(id, root);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131297272;
            TextView countText = (TextView) ViewFinder.find(id, root);
            if (countText == null) {
                break missingId;
            }
            id = 2131297931;
            ImageView previewImage = (ImageView) ViewFinder.find(id, root);
            if (previewImage == null) {
                break missingId;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = 2131298109;
            ConstraintLayout touchLayout = (ConstraintLayout) ViewFinder.find(id, root);
            if (touchLayout == null) {
                break missingId;
            }
            id = 2131298244;
            if ((ImageView) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298254;
            if ((TextView) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            id = 2131298256;
            if ((TextView) ViewFinder.find(id, root) == null) {
                break missingId;
            }
            binding = new SettingsPanelBinding(rootLayout, snapshotImage, closeImage, dot1,
                    dot2, dot3, dot4, dot5, dot6,
                    dot7, dot8, dot9, dot10, contentLayout,
                    countText, previewImage, rootLayout, touchLayout);
            setContentView(rootLayout);

            // The bitmap is read and then cleared, so the cache serves it to one activity start. A
            // recreated activity reads null unless something fills the cache again.
            Bitmap bitmap = AppDataCache.getInstance().cachedBitmap;
            binding.icon1.setImageBitmap(bitmap);
            AppDataCache.getInstance().cachedBitmap = null;

            // 用于长按监听
            ((ConstraintLayout) binding.label2).setOnTouchListener(this);

            seconds = 8;
            handler = new Handler();
            binding.icon2.setOnClickListener(new FinishClickListener(this, 28));

            // Taken and cleared like the bitmap, so it must be set before launch. A null value
            // fails at getMessage, and content that is not an ImageMessage fails the cast.
            message = AppDataCache.getInstance().pendingMessage;
            AppDataCache.getInstance().pendingMessage = null;
            // 获取 ImageMessage的缩略图
            imMessage = message.getMessage();
            ImageMessage imageMessage = (ImageMessage) imMessage.getContent();
            // The thumbnail's path, not the full image, goes into the chain below, together with
            // BlurTransformation(70, 2) and true. The chain ends at the view the binding holds as
            // row7.
            Uri thumUri = imageMessage.getThumUri();

            (Glide.with(this)
                    .load(thumUri.getPath())
                    .transform(new BlurTransformation(70, 2)))
                    .into((ImageView) binding.row7);
            return;
        }
        // Reached only through a break, with id holding the first ID whose view was missing.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    /**
     * Makes the status bar transparent and lays content out beneath it. setStatusBarDarkFont,
     * called with true, returns the flags that the decor view finally receives.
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
     * Built at construction with this activity, before onCreate runs. The two
     * BlurCountdownRunnable instances differ only in the 0 or 1 they receive.
     */
    public final BlurImageRunnable holdTask = new BlurImageRunnable(this);
    public final BlurCountdownRunnable startStepTask = new BlurCountdownRunnable(this,0);
    public final BlurCountdownRunnable stopStepTask = new BlurCountdownRunnable(this,1);
    // 长按监听onTouch
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        log_w("onTouch event="+event.getAction());
        // When isShortPress is true, a press posts holdTask after 500 ms and a release removes it,
        // so holdTask runs only if the finger stays down for 500 ms. When it is false, a press
        // cancels a queued startStepTask and posts stopStepTask after 1000 ms. A release does the
        // reverse, so each action replaces the task the other one queued.
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShortPress) {
                handler.postDelayed(holdTask, 500);
            } else {
                long downTime = System.currentTimeMillis();
                handler.removeCallbacks(startStepTask);
                handler.postDelayed(stopStepTask, 1000);
            }
        }else if(event.getAction() == MotionEvent.ACTION_MOVE){
        }else if((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL)){
            // CANCEL is treated like UP, so a gesture taken over by a parent still clears the
            // pending task.
            if (isShortPress) {
                handler.removeCallbacks(holdTask);
            } else {
                handler.removeCallbacks(stopStepTask);
                // 启动循环定时器
                handler.postDelayed(startStepTask,1000);
            }
        }
        // Returning true, including for ACTION_DOWN, keeps later events of the gesture coming
        // here. Without it, the UP that cancels the posted task would never reach this listener.
        return true;
    }
    /**
     * Writes seconds plus "S" and sets ten dots. The dot for threshold k, from 10 down to 1, gets
     * 2131230870 when seconds >= k and 2131230869 otherwise. For seconds = 8: the text is 8S,
     * thresholds 1 to 8 get the first drawable and 9 and 10 the second. At 0 or below, all ten get
     * the second.
     */
    public static void updateProgress(BlurImgActivity activity) {
        activity.binding.titleView.setText(activity.seconds + "S");
        if(activity.seconds>=10){
            activity.binding.icon4.setImageResource(2131230870);
        }else{
            activity.binding.icon4.setImageResource(2131230869);
        }
        if(activity.seconds>=9){
            ((ImageView) activity.binding.row6).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.row6).setImageResource(2131230869);
        }
        if(activity.seconds>=8){
            ((ImageView) activity.binding.row5).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.row5).setImageResource(2131230869);
        }
        if(activity.seconds>=7){
            ((ImageView) activity.binding.row4).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.row4).setImageResource(2131230869);
        }
        if(activity.seconds>=6){
            ((ImageView) activity.binding.row3).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.row3).setImageResource(2131230869);
        }
        if(activity.seconds>=5){
            ((ImageView) activity.binding.row2).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.row2).setImageResource(2131230869);
        }
        if(activity.seconds>=4){
            ((ImageView) activity.binding.row1).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.row1).setImageResource(2131230869);
        }
        if(activity.seconds>=3){
            ((ImageView) activity.binding.rootView).setImageResource(2131230870);
        }else{
            ((ImageView) activity.binding.rootView).setImageResource(2131230869);
        }
        if(activity.seconds>=2){
            activity.binding.icon5.setImageResource(2131230870);
        }else{
            activity.binding.icon5.setImageResource(2131230869);
        }
        if(activity.seconds>=1){
            activity.binding.icon3.setImageResource(2131230870);
        }else{
            activity.binding.icon3.setImageResource(2131230869);
        }
    }

    /**
     * Static accessor for the inherited mContext field, for code that holds only this activity.
     */
    public static Activity getActivityContext(BlurImgActivity activity) {
        return activity.mContext;
    }
}
