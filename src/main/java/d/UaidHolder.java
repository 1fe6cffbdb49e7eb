/*
 * Where UAID results go: the callback that the current request set (by default the results are
 * only logged).
 */
package d;

import android.util.Log;

import b.UaidResult;

public final class UaidHolder {
    public interface Callback {
        void onUaidResult(UaidResult result);
    }

    public static volatile Callback callback = result ->
            Log.i("UaidHolder", "uaid result: " + (result == null ? null : result.success));

    private UaidHolder() {
    }
}
