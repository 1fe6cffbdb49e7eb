/*
 * Edits a free-text introduction. onCreate inflates the layout and requires each view to exist,
 * failing with the missing view's name otherwise. It then prefills the text from the s extra and
 * wires the back click, the submit click and a delayed task. validateText gives callers the
 * InputChecker verdict on the current text as an Observable, and onDestroy releases the
 * subscriptions collected in subscriptions.
 */
package com.dx.ttchat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.r0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.hjq.shape.view.ShapeButton;

import app.listener.EditIntroductionClickListener;
import app.task.TaskRunnable;

import check.InputChecker;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class EditIntroductionActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public CompositeSubscription subscriptions;
    public r0_2 binding;

    public static Observable validateText(EditIntroductionActivity mActivity) {
        // Reads the live text and runs the check at call time; Observable.just only wraps the
        // finished boolean, so subscribing does not re-run the check.
        String text = ((EditText) mActivity.binding.c).getEditableText().toString();
        boolean passed = InputChecker.check(mActivity.mappContext, text);
        return Observable.just(passed);
    }

    public static InputMethodManager getInputMethodManager(EditIntroductionActivity activity) {
        return activity.mInputMethodManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each lookup assigns id before its test, so after a failure id still holds that view's
        // resource and the exception names it. The RelativeLayout and TextView only have to exist
        // and are not kept in the binding.
        final View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_edit_introduction, null, false);
        int id;
        ShapeButton button;
        if ((button = (ShapeButton) ViewFinder.find(id = 2131296743, root)) != null) {
            EditText editText;
            if ((editText = (EditText) ViewFinder.find(id = 2131296854, root)) != null) {
                ImageView backView;
                if ((backView = (ImageView) ViewFinder.find(id = R.id.title_back, root)) != null) {
                    if ((RelativeLayout) ViewFinder.find(id = 2131298317, root) != null) {
                        if ((TextView) ViewFinder.find(id = 2131298320, root) != null) {
                            ConstraintLayout layout = (ConstraintLayout) root;
                            binding = new r0_2(layout, button, editText, backView);
                            setContentView(layout);
                            String introduction = getIntent().getStringExtra("s");
                            // The cursor goes after the prefilled text. When isNull rejects the
                            // extra, the field keeps its inflated content.
                            if (!isNull(introduction)) {
                                ((EditText) binding.c).setText(introduction);
                                ((EditText) binding.c).setSelection(introduction.length());
                            }
                            ((ImageView) binding.d).setOnClickListener(new EditIntroductionClickListener(this, 0));
                            ((ShapeButton) binding.b_4).setOnClickListener(new EditIntroductionClickListener(this, 1));
                            ((EditText) binding.c).postDelayed(new TaskRunnable(this, 24), 200);
                            // Back (listener 0), submit (listener 1) and the task posted 200 ms
                            // later are already wired here. The container is created last, only
                            // after the layout succeeded, and onDestroy unsubscribes it.
                            this.subscriptions = new CompositeSubscription();
                            return;
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }


}
