/*
 * What an IFAA password set-up needs: the screen it runs on, the authenticator type (a number that
 * StringLogUtils.toFlagBit turns into its flag bit), and the user and app ids.
 */
package app.ifaa;

public class VerifyParams {
    public Object activity;
    public int authType;
    public Object userId;
    public Object appId;

    public VerifyParams(Object activity, int authType, Object userId, Object appId) {
        this.activity = activity;
        this.authType = authType;
        this.userId = userId;
        this.appId = appId;
    }
}
