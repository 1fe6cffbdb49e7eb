/*
 * The settings of the current face verification session that deferred tasks read: config says
 * whether a video of the session is recorded and uploaded (off unless the server's config turns it
 * on).
 */
package face.verify;

public final class VerifySession {
    public static final Config config = new Config();

    private VerifySession() {
    }

    public static final class Config {
        public volatile boolean videoEnabled;
    }
}
