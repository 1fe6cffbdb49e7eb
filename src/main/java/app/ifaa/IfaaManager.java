/*
 * The IFAA password state of the process: the flag bit of the authenticator whose password was
 * set last, the auth info that set-up returned and when.
 */
package app.ifaa;

public final class IfaaManager {
    private static IfaaManager instance;

    public int authType;
    public byte[] authInfo;
    public long timestamp;

    private IfaaManager() {
    }

    public static synchronized IfaaManager getInstance() {
        if (instance == null) {
            instance = new IfaaManager();
        }
        return instance;
    }
}
