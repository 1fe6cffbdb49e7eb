/*
 * The two buttons of EditNameActivity, by mode: 0 closes the screen; 1 checks the typed nickname.
 * An empty name is refused; otherwise the name is checked for banned words off the main thread
 * (MultiCaseAction kind 2), and a clean name goes back to the caller as RESULT_OK under
 * "edit_info" while a banned one asks for a change.
 */
package app.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dx.ttchat.MultiCaseAction;
import com.dx.ttchat.activity.EditNameActivity;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import toast.ToastUtil;

public final class EditNameClickListener implements View.OnClickListener {
    public final EditNameActivity activity;
    public final int mode;

    public EditNameClickListener(EditNameActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.finish();
            return;
        }
        final String name = ((EditText) activity.binding.first).getEditableText().toString().trim();
        if (activity.isNull(name)) {
            ToastUtil.show("请输入昵称");
            return;
        }
        Subscription subscription = Observable.defer(new MultiCaseAction(activity, 2))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object banned) {
                        if (Boolean.TRUE.equals(banned)) {
                            ToastUtil.show("不能含有敏感词汇，请修改");
                            return;
                        }
                        Intent result = new Intent();
                        result.putExtra("edit_info", name);
                        activity.setResult(Activity.RESULT_OK, result);
                        activity.finish();
                    }
                });
        if (activity.subscriptions != null) {
            activity.subscriptions.add(subscription);
        }
    }
}
