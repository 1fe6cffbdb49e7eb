/*
 * Reports the result of an identity check (face, fingerprint, gesture or PIN) back to the screen that
 * started it.
 */
package auth;

import android.app.Activity;

public class AuthResultHandler {
    public final Activity activity;

    public AuthResultHandler(Activity activity) {
        this.activity = activity;
    }
}
