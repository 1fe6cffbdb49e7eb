/*
 * Parts of the keys under which the app remembers once-a-day and per-user things in MMKV: today's
 * date (getToday, getKeyPart: a reward claimed or a notice shown "today") and the signed-in user's
 * id (getUserScope, from the "userId" MMKV entry; "" when nobody is signed in).
 */
package session;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class UserSession {
    private UserSession() {
    }

    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getKeyPart() {
        return getToday();
    }

    public static String getUserScope() {
        String id = MMKV.defaultMMKV().decodeString("userId");
        return id == null ? "" : id;
    }
}
