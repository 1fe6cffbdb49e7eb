/*
 * Inflates a layout holding a title bar and a ViewPager and confirms that both exist. It then sets
 * the content view and starts a dedicated HandlerThread. backgroundTask, built with this activity
 * at construction, is posted to that thread's Looper, so it runs off the main thread. A missing
 * view ends onCreate with a NullPointerException naming the first absent resource.
 */
package com.dx.ttchat.activity.test;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;

import ui.binding.TitleBarBinding;

import app.listener.UiTaskRunnable;

public class Test3Activity extends BaseActivity {

    /**
     * Bound to the HandlerThread's Looper, so anything posted through it runs on that thread, not
     * the UI thread.
     */
    public Handler workerHandler;
    public final int maxAttempts = 16;
    public int counter;
    /**
     * Created during field initialization, before onCreate runs, so it already exists when it is
     * posted.
     */
    public final UiTaskRunnable backgroundTask = new UiTaskRunnable(this, 17);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_test3, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // Every required view is looked up in turn; the first missing one is reported below.
        int id = 2131298316;
        View titleBarView = ViewFinder.findChildViewById(2131298316, view);
        if (titleBarView != null) {
            TitleBarBinding.bind(titleBarView);
            id = 2131298549;
            if ((ViewPager) ViewFinder.findChildViewById(2131298549, view) != null) {
                setContentView(root);

                HandlerThread handlerThread = new HandlerThread("handlerThread");
                handlerThread.start();
                // getLooper waits until the new thread has prepared its Looper, so it must come
                // after start().
                Looper looper = handlerThread.getLooper();
                workerHandler = new Handler(looper);

                workerHandler.post(backgroundTask);
                return;
            }
        }
        // id holds the ID assigned before the lookup that failed: 2131298316 if the title bar is
        // missing, 2131298549 if the ViewPager is.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        if (workerHandler != null) {
            workerHandler.getLooper().quit();
        }
        super.onDestroy();
    }
}
