/*
 * A small piece of UI work that a screen posts to run later; kind says which, target is the object
 * it works on:
 *  7  the guide of a MultiTypeHolder, shown again once its view has been laid out;
 *  9  one second of a call on CallMainActivity: its UI is redrawn and the call time (mm:ss) shown;
 *  10 one second of a call on CallPlusActivity: its call time is shown;
 *  12 the permission hint view that was added to an activity's content is taken away again;
 *  16 a WheelView tells its listener which row it stopped at;
 *  22 a BlurVideoActivity whose cover picture has loaded starts its video;
 *  23 the profile editor scrolls to the voice signature and shows its guide;
 *  24, 25, 26 a text field (introduction, name, gift number) takes the focus and opens the
 *     keyboard;
 *  28 the call prompt slides in on a profile page.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.listener.EditInfoRequestCallback2;
import app.listener.ImageLoadListener;
import app.ui2.MultiTypeHolder;
import com.dx.ttchat.activity.BlurVideoActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.callplus.CallMainActivity;
import com.dx.ttchat.callplus.CallPlusActivity;
import com.dx.ttchat.callplus.CallTimerTask;
import com.dx.ttchat.view.pictimeview.WheelView;


public class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((MultiTypeHolder) target).showGuideDialog();
                return;
            case 9: {
                CallTimerTask tick = (CallTimerTask) target;
                CallMainActivity call = (CallMainActivity) tick.host;
                call.refreshUiOnMainThread();
                long seconds = Math.max(0, (System.currentTimeMillis() - tick.baseTime) / 1000);
                call.binding.downloadTime.setText(String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                return;
            }
            case 10:
                ((CallPlusActivity) ((CallTimerTask) target).host).refreshCallTime();
                return;
            case 12: {
                View view = (View) target;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            }
            case 16: {
                WheelView wheel = (WheelView) target;
                if (wheel.listener != null && wheel.adapter != null && !wheel.adapter.isEmpty()) {
                    wheel.listener.onItemSelected(wheel.selectedIndex);
                }
                return;
            }
            case 22: {
                BlurVideoActivity activity = (BlurVideoActivity) ((ImageLoadListener) target).host;
                if (!activity.isFinishing() && activity.videoUrl != null) {
                    BlurVideoActivity.playVideo(activity, activity.videoUrl);
                }
                return;
            }
            case 23: {
                EditInfoActivity activity = ((EditInfoRequestCallback2) target).activity;
                if (!activity.isFinishing()) {
                    EditInfoActivity.scrollToVoiceGuide(activity);
                }
                return;
            }
            case 24:
            case 25:
            case 26:
                showKeyboard((Activity) target);
                return;
            case 28:
                if (!((Activity) target).isFinishing()) {
                    HomePageActivity.animateSlideIn((HomePageActivity) target);
                }
                return;
            default:
                Log.w("TaskRunnable", "no task of kind " + kind);
        }
    }
    /** Focuses the activity's focused or first text field and opens the keyboard for it. */
    static void showKeyboard(Activity activity) {
        View field = activity.getCurrentFocus();
        if (!(field instanceof EditText)) {
            field = findEditText(activity.getWindow().getDecorView());
        }
        if (field == null) {
            return;
        }
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static View findEditText(View view) {
        if (view instanceof EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
