/*
 * Something that can be switched on and off: isEnabled says whether it is on, isAllowed whether
 * it lets the given request through.
 */
package toggle;

import request.Request;

public interface Toggle {
    boolean isAllowed(Request request);

    boolean isEnabled();
}
