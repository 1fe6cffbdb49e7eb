/*
 * Wraps one of three image copy routines so it can be invoked later as an Rx Func0; mode picks the
 * routine and list carries the items to copy.
 */
package app.listener;

import com.dx.ttchat.BaseActivity;
import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.ReportActivity;
import com.dx.ttchat.activity.SendTrendsActivity;

import java.util.ArrayList;

import rx.functions.Func0;

public final class ActivityResultCall implements Func0 {

    public final int mode;
    public final BaseActivity context;
    public final ArrayList list;

    public ActivityResultCall(BaseActivity context, ArrayList list, int mode) {
        this.mode = mode;
        this.context = context;
        this.list = list;
    }

    @Override
    public final Object call() {
        // context must be the activity that matches the mode: 0 needs EditInfoActivity, 1 needs
        // ReportActivity, and any other value needs SendTrendsActivity, or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return EditInfoActivity.copyUrisToAvatars((EditInfoActivity) context, this.list);
            case 1:
                return ReportActivity.copyImages((ReportActivity) context, this.list);
            default:
                return SendTrendsActivity.copyImageUris((SendTrendsActivity) context, this.list);
        }
    }
}
