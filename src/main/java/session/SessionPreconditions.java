/* Checks that uploads may start: the upload service has been set up (ready). */
package session;

import transfer.TransferException;

public final class SessionPreconditions {
    private static volatile boolean ready = true;

    private SessionPreconditions() {
    }

    public static void setReady(boolean value) {
        ready = value;
    }

    public static void ensureReady() throws TransferException {
        if (!ready) {
            throw new TransferException("upload service is not set up");
        }
    }
}
