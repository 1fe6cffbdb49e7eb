/*
 * Shows the screen reached after a questionnaire. It colours the status bar, checks that thirteen
 * child views exist in the inflated layout, and binds the root, one button and three text views.
 * Four click listeners are attached, one per bound control, each given its own index 0 to 3.
 * Finally it requests the question result from the server. If any checked view is absent, creation
 * aborts with an exception naming it.
 */
package com.dx.ttchat.activity.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dx.ttchat.ApiResponseCallback;
import com.dx.ttchat.BaseActivity;

import app.api.ApiClient;
import ui.auth.QuestionDoneClickListener;
import binding.ActivityQuestionDoneBinding;

public class QuestionDoneActivity extends BaseActivity {
    public ActivityQuestionDoneBinding binding;
    public static android.app.Activity getActivityContext(QuestionDoneActivity activity) { return activity.mContext; }
    public static android.app.Activity getHostActivity(QuestionDoneActivity activity) { return activity.mContext; }

    //视图绑定

    @Override
    public final void setStatusBar() {
        // The base status bar setup runs first, so this fully opaque ARGB colour replaces whatever
        // colour it applied.
        super.setStatusBar();
        getWindow().setStatusBarColor(0xFFFDE4D3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View inflate = getLayoutInflater().inflate(2131492988, null, false);
        View rootView = inflate;
        // Each lookup updates id before it runs, so the exception at the end can name the first
        // view that was not found.
        int id = 2131296743;
        Button secondary_button = (Button) ViewFinder.findChildViewById(id, rootView);
        if (secondary_button != null) {
            id = 2131297013;
            TextView item_message = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (item_message != null) {
                id = 2131297014;
                TextView item_message2 = (TextView) ViewFinder.findChildViewById(id, rootView);
                if (item_message2 != null) {
                    id = 2131297015;
                    TextView item_message3 = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (item_message3 != null) {
                        id = 2131298244;
                        ImageView ivOnline = (ImageView) ViewFinder.findChildViewById(id, rootView);
                        if (ivOnline != null) {
                            id = 2131298245;
                            TextView icon = (TextView) ViewFinder.findChildViewById(id, rootView);
                            if (icon != null) {
                                id = 2131298247;
                                // ivOnline, fab and rlRoot are reassigned by the lookups that
                                // follow. After the first use of each name, these lookups only
                                // check that the view exists, and their results are not kept.
                                ivOnline = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                if (ivOnline != null) {
                                    id = 2131298254;
                                    TextView fab = (TextView) ViewFinder.findChildViewById(id, rootView);
                                    if (fab != null) {
                                        id = 2131298256;
                                        fab = (TextView) ViewFinder.findChildViewById(id, rootView);
                                        if (fab != null) {
                                            id = 2131298258;
                                            RelativeLayout rlRoot = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                            if (rlRoot != null) {
                                                id = 2131298259;
                                                rlRoot = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                if (rlRoot != null) {
                                                    id = 2131298260;
                                                    ivOnline = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                    if (ivOnline != null) {
                                                        id = 2131298262;
                                                        rlRoot = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
                                                        if (rlRoot != null) {
                                                            id = 2131298263;
                                                            ivOnline = (ImageView) ViewFinder.findChildViewById(id, rootView);
                                                            if (ivOnline != null) {
                                                                // Only the root, the button and the first three text
                                                                // views reach the binding. All the other lookups
                                                                // above exist only to stop creation when a view is
                                                                // missing.
                                                                binding = new ActivityQuestionDoneBinding((ConstraintLayout) inflate, secondary_button, item_message, item_message2, item_message3);


                                                                // Content is attached before the listeners. All four
                                                                // share one QuestionDoneClickListener type, and the
                                                                // index passed with this activity (0 for the button,
                                                                // 1 to 3 for the texts) is all that tells them
                                                                // apart.
                                                                setContentView(inflate);
                                                                ((Button) binding.okButton).setOnClickListener(new QuestionDoneClickListener(this, 0));
                                                                ((TextView) binding.firstText).setOnClickListener(new QuestionDoneClickListener(this, 1));
                                                                ((TextView) binding.secondText).setOnClickListener(new QuestionDoneClickListener(this, 2));
                                                                ((TextView) binding.thirdText).setOnClickListener(new QuestionDoneClickListener(this, 3));
                                                                // Runs last, after the listeners are wired. The
                                                                // result goes to an ApiResponseCallback created with
                                                                // this activity and 26.
                                                                getDataFromServer(ApiClient.getInstance().getApiService().getQuestionResult(""),new ApiResponseCallback(this, 26));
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
        // Reached only when some lookup above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }


}
