/* Stand-in for FaceUnity's beauty kit OperateCallback under the short name the app's merged classes
 * use (callback.OperateCallback; the FaceUnity kit is not served here): told the result code of an
 * SDK operation (200: done). It keeps the code and hands it to its target when the target listens. */
package callback;

public class OperateCallback {
    /** A target that wants the results. */
    public interface Listener {
        void onOperateComplete(int kind, int code);
    }

    public final Object target;
    public final int kind;
    /** The last result code; 0 until one came. */
    public volatile int code;

    public OperateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onComplete(int code) {
        this.code = code;
        if (target instanceof Listener) {
            ((Listener) target).onOperateComplete(kind, code);
        }
    }
}
