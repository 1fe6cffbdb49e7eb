/*
 * A vendor's OAID source: the device's OAID for a context, or null when the vendor has none.
 */
package z6;

import android.content.Context;

public interface OaidProvider extends oaid.OaidProvider {
    String getOaid(Context context);
}
