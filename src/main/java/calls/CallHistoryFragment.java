/*
 * The open-id reader's cached answer: the id (value), when it stops being valid (expireTime, in
 * milliseconds since the epoch) and the argument that the provider query passes (queryArg).
 */
package calls;

public class CallHistoryFragment {
    public Object value;
    public long expireTime;
    public Object queryArg;

    public CallHistoryFragment() {
    }

    public CallHistoryFragment(Object queryArg) {
        this.queryArg = queryArg;
    }
}
