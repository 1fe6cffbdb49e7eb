/* Stand-in: the OAID library's lazily computed device check under the renamed name the app
 * imports. Kind 3 answers whether the phone lacks the vendor's open-id service (package
 * com.heytap.openid): get(context) works it out once and keeps it, get() gives the kept answer
 * (false until it was worked out). Other kinds answer false. */
package oaid;

import android.content.Context;
import android.content.pm.PackageManager;

public class LazyCheck {
    private final int kind;
    private volatile Boolean value;

    public LazyCheck(int kind) {
        this.kind = kind;
    }

    public Object get() {
        Boolean kept = value;
        return kept != null ? kept : Boolean.FALSE;
    }

    public Object get(Context context) {
        Boolean kept = value;
        if (kept == null) {
            kept = compute(context);
            value = kept;
        }
        return kept;
    }

    private Boolean compute(Context context) {
        if (kind != 3 || context == null) {
            return Boolean.FALSE;
        }
        try {
            context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            return Boolean.FALSE;
        } catch (PackageManager.NameNotFoundException e) {
            return Boolean.TRUE;
        } catch (RuntimeException e) {
            return Boolean.TRUE;
        }
    }
}
