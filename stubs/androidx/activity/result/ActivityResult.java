/* Stand-in for AndroidX Activity ActivityResult (Google's repository is not reachable here): a result code and its data. */
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) { this.resultCode = resultCode; this.data = data; }
    public int getResultCode() { return resultCode; }
    public Intent getData() { return data; }

    public static String resultCodeToString(int resultCode) {
        switch (resultCode) {
            case Activity.RESULT_OK: return "RESULT_OK";
            case Activity.RESULT_CANCELED: return "RESULT_CANCELED";
            default: return String.valueOf(resultCode);
        }
    }

    @Override public String toString() { return "ActivityResult{resultCode=" + resultCodeToString(resultCode) + ", data=" + data + '}'; }
}
