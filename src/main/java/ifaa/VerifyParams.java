/*
 * What an IFAA password check needs: the authenticator kind (flag, a 1..7 code), the signed key
 * and app id from the server, and the activity the check runs in.
 */
package ifaa;

public class VerifyParams {
    public int flag;
    public Object signedKey;
    public Object appId;
    public Object hostActivity;

    public VerifyParams(Object hostActivity, int flag, Object signedKey, Object appId) {
        this.hostActivity = hostActivity;
        this.flag = flag;
        this.signedKey = signedKey;
        this.appId = appId;
    }
}
