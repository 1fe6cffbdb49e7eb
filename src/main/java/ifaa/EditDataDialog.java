/*
 * The IFAA user-auth verifier for one activity: its authenticator bits, signed key and app id,
 * and the credential enrolled for them (queue: the stored cipher step; bytes: its key), which
 * prepare() loads from the app's private preferences. Nothing enrolled means prepare() is false.
 */
package ifaa;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import crypto.BlockQueue;

public class EditDataDialog {
    public final Activity activity;
    public final int flag;
    public final String signedKey;
    public final String appId;
    public BlockQueue queue;
    public byte[] bytes;

    public EditDataDialog(Activity activity, int flag, String signedKey, String appId) {
        this.activity = activity;
        this.flag = flag;
        this.signedKey = signedKey;
        this.appId = appId;
    }

    /** Loads the enrolled credential for this app id and authenticator; false when there is none. */
    public boolean prepare() {
        SharedPreferences prefs = activity.getSharedPreferences("ifaa_" + appId, Activity.MODE_PRIVATE);
        String prefix = flag + ".";
        String key = prefs.getString(prefix + "key", null);
        String iv = prefs.getString(prefix + "iv", null);
        String data = prefs.getString(prefix + "data", null);
        if (key == null || iv == null || data == null) {
            return false;
        }
        BlockQueue stored = new BlockQueue();
        stored.mode = prefs.getInt(prefix + "mode", stored.mode);
        stored.iv = Base64.decode(iv, Base64.NO_WRAP);
        stored.data = Base64.decode(data, Base64.NO_WRAP);
        bytes = Base64.decode(key, Base64.NO_WRAP);
        stored.key = bytes;
        queue = stored;
        return true;
    }
}
