/* Stand-in for Bytedance ad attribution's carrier UID result (BDConvert; the carriers' services
 * can't be had here) under the renamed name the app imports: the token and its carrier, vendor,
 * province, error code, status and when it was fetched. */
package uid;

public class UidResult {
    public Object token;
    public Object carrier;
    public Object vendor;
    public Object province;
    public Object errorCode;
    public int status = -1;
    public long time;

    public UidResult(String errorCode) {
        this.errorCode = errorCode;
        this.token = "";
    }
}
