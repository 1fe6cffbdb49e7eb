/*
 * Click listener of a screen, picked by kind: 6 is the beauty screen's VIP-option tap, which hands
 * over to the screen's VIP choice (open the VIP page and close the beauty screen).
 */
package callbacks;

import android.view.View;

import com.dx.ttchat.faceunity.FaceBeautyActivity;

public final class ActivityCallback implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 6) {
            ((FaceBeautyActivity) target).clickListener.sel_button_2();
        }
    }
}
