/*
 * A device-id reader that can be switched on and off: isEnabled says whether it is on, isAllowed
 * whether it lets the given request through, getOpenId reads the id (null when there is none).
 */
package toggle;

import android.content.Context;

import request.Request;

public interface Toggle {
    boolean isAllowed(Request request);

    boolean isEnabled();

    String getOpenId(Context context);
}
