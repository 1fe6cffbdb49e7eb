/* Stand-in for the face verification SDK's resource holder under the renamed name the app's merged
 * classes use (wallet.WithdrawalHolder; the SDK is not served here): release lets go of what a
 * verification kept for this context (the stand-in keeps nothing, so there is nothing to free). */
package wallet;

import android.content.Context;

public final class WithdrawalHolder {
    private WithdrawalHolder() {
    }

    public static void release(Context context) {
    }
}
