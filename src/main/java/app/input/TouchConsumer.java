/*
 * Touch listener whose behavior is picked by an integer kind given at construction. Each kind
 * reads one static value from a different view class and then reports the event as handled, so a
 * view using this listener never passes the touch on.
 */
package app.input;

import android.view.MotionEvent;
import android.view.View;

import com.dx.ttchat.view.DanMuView;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;
import com.faceunity.nama.control.FilterControlView;

public final class TouchConsumer implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch. The values 0 through 3 each map to one fixed class, and any
     * other value, including a negative one, falls to the default branch.
     */
    public final int kind;

    public TouchConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every kind consumes the touch; the static reads only touch the owning view class.
        switch (this.kind) {
            case 0:
                int defaultRow = DanMuView.DEFAULT_ROW;
                return true;
            case 1:
                int bodyInit = BodyBeautyControlView.CLASS_INIT;
                return true;
            case 2:
                int shapeInit = FaceBeautyShapeControlView.CLASS_INIT;
                return true;
            case 3:
                int skinInit = FaceBeautySkinControlView.CLASS_INIT;
                return true;
            default:
                int filterInit = FilterControlView.CLASS_INIT;
                return true;
        }
    }
}
