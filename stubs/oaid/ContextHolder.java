/* Stand-in for the OAID library's vendor adapter base that keeps the caller's context (the Coolpad
 * adapter sends the context's package name to the vendor's device-id service). */
package oaid;

import android.content.Context;

public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
