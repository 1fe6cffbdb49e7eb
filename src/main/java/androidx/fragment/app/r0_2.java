/*
 * The activity-result contracts that the app's screens register, chosen by mode. Mode 2 starts
 * the given Intent for a result and hands back the result code with its data.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class r0_2 extends ActivityResultContract<Intent, ActivityResult> {
    public final int a;

    public r0_2(int mode) {
        this.a = mode;
    }

    @Override
    public final Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public final ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
