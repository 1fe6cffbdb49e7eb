/*
 * A loader failure that was not an IOException of the load itself, wrapped; it is not retried.
 */
package calls;

import java.io.IOException;

public class RechargeFragment extends IOException {
    public RechargeFragment(Throwable cause) {
        super("Unexpected " + cause.getClass().getSimpleName() + ": " + cause.getMessage(), cause);
    }
}
