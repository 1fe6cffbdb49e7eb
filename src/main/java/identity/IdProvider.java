/*
 * Hands out a new business id for a face verification session (app.ui3.TaskDispatcher kind 4
 * stores it as the verify manager's bizId).
 */
package identity;

import java.util.UUID;

public final class IdProvider {
    private IdProvider() {
    }

    public static String fetchId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
