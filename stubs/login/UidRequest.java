/* Stand-in for Bytedance ad attribution's UID request (BDConvert) under the renamed name the app
 * imports: the context it runs in and the callback to tell. */
package login;

public class UidRequest {
    public Object context;
    public Object callback;

    public UidRequest(Object context, Object callback) {
        this.context = context;
        this.callback = callback;
    }
}
