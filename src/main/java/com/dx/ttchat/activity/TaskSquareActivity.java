/*
 * Builds the task square screen. It checks every view the layout must have, including nine
 * guidelines and a title bar, and bundles the views it uses into a CharmRuleDialogBinding. It then
 * sets the back and action click handlers, gives the task list a four-span grid, and requests the
 * task list, passing the response to TaskSquareCallback. onCreate leaves tasks, taskAdapter and
 * pageIndex at their defaults (null, null and 0).
 */
package com.dx.ttchat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a0;

import binding.CharmRuleDialogBinding;

import views.ViewFinder;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.R;
import com.dx.ttchat.view.ProgressView;

import app.listener.TaskSquareClickListener;
import app.listener.TaskSquareCallback;

import java.util.List;

import app.ui.adapter.MultiItemAdapter;

import retrofit2.Call;

import app.api.ApiClient;

public class TaskSquareActivity extends BaseActivity {

    /**
     * Holds the root and the ten views passed in below; the guidelines and the title bar are
     * checked but not kept.
     */
    public CharmRuleDialogBinding binding;
    public List tasks;
    /**
     * Kept as a field so that a later onCreate on the same instance reuses the existing manager
     * instead of building a new one.
     */
    public GridLayoutManager layoutManager;

    public MultiItemAdapter taskAdapter;
    public int pageIndex;
    public static int PLACEHOLDER_ZERO;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_task_square, null, false);
        // Each missingId update comes just before its lookup, so the exception names the first
        // required view that is absent, in layout order.
        int missingId = 2131296459;
        ImageView backImage = (ImageView) ViewFinder.findChildViewById(2131296459, view);
        if (backImage != null) {
            missingId = 2131296480;
            ImageView topImage = (ImageView) ViewFinder.findChildViewById(2131296480, view);
            if (topImage != null) {
                missingId = 2131296782;
                ImageView bannerImage = (ImageView) ViewFinder.findChildViewById(2131296782, view);
                if (bannerImage != null) {
                    missingId = 2131297043;
                    // The nine guideline lookups only confirm that the views exist; none of them
                    // reaches the binding.
                    if ((Guideline) ViewFinder.findChildViewById(2131297043, view) != null) {
                        missingId = 2131297044;
                        if ((Guideline) ViewFinder.findChildViewById(2131297044, view) != null) {
                            missingId = 2131297045;
                            if ((Guideline) ViewFinder.findChildViewById(2131297045, view) != null) {
                                missingId = 2131297046;
                                if ((Guideline) ViewFinder.findChildViewById(2131297046, view) != null) {
                                    missingId = 2131297053;
                                    if ((Guideline) ViewFinder.findChildViewById(2131297053, view) != null) {
                                        missingId = 2131297054;
                                        if ((Guideline) ViewFinder.findChildViewById(2131297054, view) != null) {
                                            missingId = 2131297058;
                                            if ((Guideline) ViewFinder.findChildViewById(2131297058, view) != null) {
                                                missingId = 2131297060;
                                                if ((Guideline) ViewFinder.findChildViewById(2131297060, view) != null) {
                                                    missingId = 2131297062;
                                                    if ((Guideline) ViewFinder.findChildViewById(2131297062, view) != null) {
                                                        missingId = 2131297067;
                                                        TextView label = (TextView) ViewFinder.findChildViewById(2131297067, view);
                                                        if (label != null) {
                                                            missingId = 2131297537;
                                                            ImageView actionImage = (ImageView) ViewFinder.findChildViewById(2131297537, view);
                                                            if (actionImage != null) {
                                                                missingId = 2131297725;
                                                                // The progress view is a custom ProgressView, so the
                                                                // cast expects that class at this id in the layout.
                                                                ProgressView progressView = (ProgressView) ViewFinder.findChildViewById(2131297725,
                                                                        view);
                                                                if (progressView != null) {
                                                                    missingId = 2131297943;
                                                                    RecyclerView taskRecycler = (RecyclerView) ViewFinder.findChildViewById(2131297943,
                                                                            view);
                                                                    if (taskRecycler != null) {
                                                                        missingId = 2131298115;
                                                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131298115,
                                                                                view);
                                                                        if (contentLayout != null) {
                                                                            missingId = 2131298177;
                                                                            // The divider is kept as a plain View because only
                                                                            // its presence and reference are needed.
                                                                            View divider = ViewFinder.findChildViewById(2131298177, view);
                                                                            if (divider != null) {
                                                                                missingId = 2131298316;
                                                                                // The title bar is the last check; passing it
                                                                                // reaches the only path that sets the content view
                                                                                // and returns.
                                                                                if ((RelativeLayout) ViewFinder.findChildViewById(2131298316, view)
                                                                                        != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                    binding = new CharmRuleDialogBinding(root,
                                                                                            backImage, topImage, bannerImage, label, actionImage,
                                                                                            progressView, taskRecycler, contentLayout, divider);
                                                                                    setContentView(root);

                                                                                    ((ImageView) binding.backImage)
                                                                                            .setOnClickListener(new TaskSquareClickListener(this, 0));
                                                                                    ((ImageView) binding.actionImage)
                                                                                            .setOnClickListener(new TaskSquareClickListener(this, 1));

                                                                                    // On a fresh activity the field is null, so this
                                                                                    // always builds a four-span grid and makes its extra
                                                                                    // setting once, before the manager is attached to
                                                                                    // the task list.
                                                                                    if (layoutManager == null) {
                                                                                        layoutManager = new GridLayoutManager(this, 4);
                                                                                        layoutManager.g = new a0(1);
                                                                                    }
                                                                                    ((RecyclerView) binding.taskList).setLayoutManager(layoutManager);
                                                                                    // The request is sent with an empty string only
                                                                                    // after the list has its layout manager. No adapter
                                                                                    // is created here, so the list stays empty until the
                                                                                    // callback handles the response.
                                                                                    getDataFromServer((Call) ApiClient.getInstance().getService().getTaskList(""),
                                                                                            new TaskSquareCallback(this, 0));
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName puts the full resource name of
        // that id into the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * super is not called, so the base status bar styling is replaced entirely: the bar becomes
     * transparent and the content is laid out behind it.
     */
    @Override
    public final void setStatusBar() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The fullscreen-layout and stable-layout flags go to setStatusBarDarkFont along with
        // true, and the flag set it returns is applied to the decor view.
        int vis = setStatusBarDarkFont(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, true);
        getWindow().getDecorView().setSystemUiVisibility(vis);

    }
}
