/*
 * The call screen's beauty renderer: the one shared beauty session (session.CallSessionState's
 * instance), under the type the call screen names. CallMainActivity sets its listener, attaches it
 * and sets its orientation from the accelerometer; FaceUnityFrameListener renders through it.
 */
package renderer;

import session.CallSessionState;

public class BeautyRenderer extends CallSessionState {
    public static BeautyRenderer getInstance() {
        return (BeautyRenderer) CallSessionState.getInstance();
    }
}
