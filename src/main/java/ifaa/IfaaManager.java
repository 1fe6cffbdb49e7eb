/*
 * The IFAA session of the process: after a password check passes it holds the authenticator
 * bits, the token and when it was issued.
 */
package ifaa;

public final class IfaaManager {
    private static IfaaManager instance;

    /** The IFAA protocol version this client speaks, and its description. */
    public int versionCode = 1;
    public int flag;
    public byte[] token;
    public long timestamp;

    private IfaaManager() {
    }

    public static IfaaManager getInstance() {
        return create();
    }

    /** The version description as the request's version-info node carries it (UTF-8 bytes). */
    public byte[] getVersionInfo() {
        return ("IFAA client " + versionCode).getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static synchronized IfaaManager create() {
        if (instance == null) {
            instance = new IfaaManager();
        }
        return instance;
    }
}
