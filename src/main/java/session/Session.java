/*
 * A session that a SessionFactory opens for a cache key (sessionimpl.SessionImpl).
 */
package session;

public interface Session {

    void close();
}
