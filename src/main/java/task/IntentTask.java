/*
 * The face verification's main-thread result task: FaceVerifyManager posts it when a result comes
 * off the main thread. Kind 7 hands the result code and message to the verification's callback,
 * which closes the verification.
 */
package task;

import face.verify.FaceVerifyManager;

public final class IntentTask implements Runnable {
    public final int kind;
    public final FaceVerifyManager manager;
    public final String msg;
    public final String errCode;

    public IntentTask(int kind, FaceVerifyManager manager, String msg, String errCode) {
        this.kind = kind;
        this.manager = manager;
        this.msg = msg;
        this.errCode = errCode;
    }

    @Override
    public void run() {
        if (kind == 7 && manager.verifyCallback != null) {
            manager.verifyCallback.sendResAndExit(errCode, msg);
        }
    }
}
