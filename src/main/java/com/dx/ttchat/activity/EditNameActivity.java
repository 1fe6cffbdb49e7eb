/*
 * Edits a nickname. onCreate inflates the layout and requires each view to exist, failing with the
 * missing view's name otherwise. It then prefills at most the first 7 characters of the s extra
 * and wires the back click, the submit click and a delayed task. validateName returns the
 * InputChecker verdict on the current field text as an Observable, and onDestroy releases the
 * collected subscriptions.
 */
package com.dx.ttchat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import app.util2.ImageDecodeHelper;

import com.dtf.face.verify.R;
import com.dx.ttchat.BaseActivity;
import com.hjq.shape.view.ShapeButton;

import app.listener.EditNameClickListener;
import app.task.TaskRunnable;

import check.InputChecker;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * 编辑昵称
 */
public class EditNameActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public CompositeSubscription subscriptions;
    public ImageDecodeHelper binding;

    public static Observable validateName(EditNameActivity mActivity) {
        // The check runs when this method is called, not when the Observable is subscribed,
        // because Observable.just receives the finished boolean.
        String truename = ((EditText) mActivity.binding.first).getEditableText().toString();
        boolean passed = InputChecker.check(mActivity.mappContext, truename);
        return Observable.just(passed);
    }

    public static InputMethodManager getInputMethodManager(EditNameActivity activity) {
        return activity.mInputMethodManager;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // id is set before every test, so the exception names the view whose lookup failed. The
        // RelativeLayout and TextView must exist but are not passed to the binding.
        final View root = getLayoutInflater().inflate(com.dx.ttchat.R.layout.activity_edit_name, null, false);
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
                            binding = new ImageDecodeHelper(layout, editText, button, backView, 11);
                            setContentView(layout);
                            String truename = getIntent().getStringExtra("s");
                            // Counting is by UTF-16 length: "abcdefghij" becomes "abcdefg", and
                            // the cursor is set to the truncated length, 7.
                            if (!isNull(truename)) {
                                //如果名字超过7个字,就显示前7个字
                                if (truename.length() > 7) {
                                    truename = truename.substring(0, 7);
                                }
                                ((EditText) binding.first).setText(truename);
                                ((EditText) binding.first).setSelection(truename.length());
                            }
                            ((ImageView) binding.third).setOnClickListener(new EditNameClickListener(this, 0));
                            ((ShapeButton) binding.second).setOnClickListener(new EditNameClickListener(this, 1));
                            ((EditText) binding.first).postDelayed(new TaskRunnable(this, 25), 200);
                            // Back uses listener 0, submit uses listener 1, and task 25 runs 200
                            // ms after posting. The container is created only once the layout is
                            // set up, and onDestroy unsubscribes it.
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
