/*
 * The IFAA session of the process: after a password check passes it holds the authenticator
 * bits, the token and when it was issued.
 */
package ifaa;

public final class IfaaManager {
    private static IfaaManager instance;

    public int flag;
    public byte[] token;
    public long timestamp;

    private IfaaManager() {
    }

    public static synchronized IfaaManager create() {
        if (instance == null) {
            instance = new IfaaManager();
        }
        return instance;
    }
}
