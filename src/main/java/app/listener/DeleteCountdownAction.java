/*
 * Callbacks for one MainActivity. Through Action1, mode 0 restarts the touch timer and any other
 * mode updates the delete button from a signed count string. Through OnFailureListener, a failed
 * location request is recorded and the location-done event is posted anyway.
 */
package app.listener;

import android.os.Handler;
import android.widget.CheckBox;

import app.callback.CallbackDispatcher;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import com.dx.ttchat.activity.MainActivity;
import com.hjq.shape.view.ShapeButton;
import com.huawei.hmf.tasks.OnFailureListener;

import rx.functions.Action1;

/**
 * Actions of MainActivity: restarting the touch timer, updating the delete button from a
 * signed count, and handling a failed location request.
 */
public final class DeleteCountdownAction implements Action1, OnFailureListener {

    public final int mode;
    public final MainActivity activity;

    public DeleteCountdownAction(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void call(final Object obj) {
        switch (this.mode) {
            case 0: {
                MainActivity act = this.activity;
                // Same restart as in the dialog-closed handling: re-enable the touch timer, create
                // the handler if missing, and queue showRemindRunnable 2000 ms later.
                act.getApplicationContext().setEnable_touch_timer(true);
                act.getApplicationContext().deal_touch();
                if (act.handler == null) {
                    act.handler = new Handler();
                }
                act.handler.postDelayed(act.showRemindRunnable, 2000L);
                break;
            }
            default: {
                // The value is a sign character followed by the selected count.
                String value = (String) obj;
                String sign = value.substring(0, 1);
                String count = value.substring(1);
                boolean minus = "-".equals(sign);

                MainActivity act = this.activity;
                if (minus) {
                    ((CheckBox) act.binding.checkBox).setChecked(false);
                }
                ((ShapeButton) act.binding.closeButton).setText("删除(" + count + ')');
                // Only the exact text 0 disables the button with the first color; any other count
                // enables it with the second color, applied to both the background and the text.
                if (count.equals("0")) {
                    ShapeDrawableBuilder shapeDrawableBuilder = ((ShapeButton) act.binding.closeButton).getShapeDrawableBuilder();
                    shapeDrawableBuilder.solidColor = -4802890;
                    // gradientColors is cleared in both branches before applyBackground rebuilds
                    // the background from the solid color.
                    shapeDrawableBuilder.gradientColors = null;
                    shapeDrawableBuilder.applyBackground();
                    ((ShapeButton) act.binding.closeButton).setTextColor(-4802890);
                    ((ShapeButton) act.binding.closeButton).setEnabled(false);
                } else {
                    ShapeDrawableBuilder shapeDrawableBuilder = ((ShapeButton) act.binding.closeButton).getShapeDrawableBuilder();
                    shapeDrawableBuilder.solidColor = -42406;
                    shapeDrawableBuilder.gradientColors = null;
                    shapeDrawableBuilder.applyBackground();
                    ((ShapeButton) act.binding.closeButton).setTextColor(-42406);
                    ((ShapeButton) act.binding.closeButton).setEnabled(true);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(final Exception e) {
        MainActivity act = this.activity;
        act.log_w("location locationResult == null2");
        act.locationFailed = true;
        CallbackDispatcher.getInstance().postToSubjects("event_location_done", "event_location_done");
    }
}
