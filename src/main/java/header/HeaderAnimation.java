/*
 * A refresh header's animation step: target is the view hidden when it ends, payload the header
 * (CommonHeader) whose progress view is shown then.
 */
package header;

public class HeaderAnimation {
    public final Object target;
    public final Object payload;

    public HeaderAnimation(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}
