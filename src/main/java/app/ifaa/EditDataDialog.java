/*
 * Sets the IFAA password of one authenticator (authType is its flag bit) for a user of an app:
 * requestAuthInfo derives the auth info from the password (PBKDF2 with a random salt kept for
 * this app, user and authenticator in the screen's private preferences) and keeps the salt and
 * info there; the info is what the IFAA manager holds afterwards. checkPassword derives the info
 * again with the kept salt and compares it with the kept info.
 */
package app.ifaa;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.ifaa.error.IfaaException;

public class EditDataDialog {
    public final Activity activity;
    public final int authType;
    public final String userId;
    public final String appId;

    public EditDataDialog(Activity activity, int authType, String userId, String appId) {
        this.activity = activity;
        this.authType = authType;
        this.userId = userId;
        this.appId = appId;
    }

    public byte[] requestAuthInfo(byte[] password) throws IfaaException {
        if (password == null || password.length == 0) {
            throw new IfaaException(1001, "Empty password");
        }
        try {
            byte[] salt = new byte[16];
            new SecureRandom().nextBytes(salt);
            char[] chars = new char[password.length];
            for (int i = 0; i < password.length; i++) {
                chars[i] = (char) (password[i] & 0xFF);
            }
            PBEKeySpec spec = new PBEKeySpec(chars, salt, 10000, 256);
            byte[] info = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            spec.clearPassword();
            SharedPreferences prefs = activity.getSharedPreferences("ifaa_" + appId, Activity.MODE_PRIVATE);
            String prefix = userId + "." + authType + ".";
            prefs.edit()
                    .putString(prefix + "salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                    .putString(prefix + "info", Base64.encodeToString(info, Base64.NO_WRAP))
                    .apply();
            return info;
        } catch (Exception e) {
            throw new IfaaException(1000, e);
        }
    }

    /** True when a password is kept for this app, user and authenticator and password is it. */
    public boolean checkPassword(byte[] password) {
        if (password == null || password.length == 0) {
            return false;
        }
        SharedPreferences prefs = activity.getSharedPreferences("ifaa_" + appId, Activity.MODE_PRIVATE);
        String prefix = userId + "." + authType + ".";
        String salt = prefs.getString(prefix + "salt", null);
        String info = prefs.getString(prefix + "info", null);
        if (salt == null || info == null) {
            return false;
        }
        try {
            char[] chars = new char[password.length];
            for (int i = 0; i < password.length; i++) {
                chars[i] = (char) (password[i] & 0xFF);
            }
            PBEKeySpec spec = new PBEKeySpec(chars, Base64.decode(salt, Base64.NO_WRAP), 10000, 256);
            byte[] derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
            spec.clearPassword();
            return java.security.MessageDigest.isEqual(derived, Base64.decode(info, Base64.NO_WRAP));
        } catch (Exception e) {
            return false;
        }
    }
}
