/*
 * Holds the application context for work that needs one outside any screen. Kind 0 is the
 * device-identifier reader of SdkHelper: queryId asks the system's identifier provider for the
 * OAID (type 0), VAID (1), AAID (2) or the OAID status (4) and gives null when there is no answer.
 * Other users keep only the context (the network cache directory of the animation loader, the
 * image pipeline's error tracker).
 */
package app.sdk;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class BitmapDecodeContext {
    private static final String ID_PROVIDER = "content://com.vivo.vms.IdProvider/IdentifierId";

    public final int kind;
    public Context context;

    public BitmapDecodeContext(int kind) {
        this.kind = kind;
    }

    public BitmapDecodeContext(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The identifier of the given type, read from the system's provider; null when unavailable. */
    public String queryId(int type, String appId) {
        if (context == null) {
            return null;
        }
        String path;
        switch (type) {
            case 0:
                path = "/OAID";
                break;
            case 1:
                path = "/VAID_" + appId;
                break;
            case 2:
                path = "/AAID_" + appId;
                break;
            case 4:
                path = "/OAIDSTATUS_" + android.os.Process.myPid();
                break;
            default:
                return null;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(ID_PROVIDER + path), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                return column >= 0 ? cursor.getString(column) : null;
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
