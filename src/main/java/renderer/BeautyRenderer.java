/*
 * The call screen's beauty renderer: the one shared beauty session (session.CallSessionState's
 * instance), under the type the call screen names. CallMainActivity sets its listener, attaches it
 * and sets its orientation from the accelerometer; FaceUnityFrameListener renders through it.
 */
package renderer;

import com.dx.ttchat.callplus.CallHangupListener;

import session.CallSessionState;

public class BeautyRenderer extends CallSessionState {
    /** Told of tracking changes; the call screen's beauty listener. */
    public CallHangupListener listener;

    public static BeautyRenderer getInstance() {
        return (BeautyRenderer) CallSessionState.getInstance();
    }

    /** Also drops the listener. */
    @Override
    public void reset() {
        super.reset();
        listener = null;
    }
}
