/*
 * A source of the device's open id (OAID) for one phone maker: getOpenId asks the maker's id
 * provider and gives null when the phone has none or it doesn't answer.
 */
package apdid;

import android.content.Context;

public interface OaidProvider extends oaid.OaidProvider {
    String getOpenId(Context context);
}
