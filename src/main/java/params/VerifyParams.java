/*
 * The IFAA parameters of the gesture-lock and PIN screens: the screen (host, the same object as
 * activity), the authenticator type, the user, the transaction type the verification is for, and
 * the app id (this app's package by default).
 */
package params;

import android.content.Context;

public class VerifyParams extends app.ifaa.VerifyParams {
    public Object host;
    public Object transactionType;

    public VerifyParams(Object host) {
        super(host, 0, null, host instanceof Context ? ((Context) host).getPackageName() : null);
        this.host = host;
    }
}
