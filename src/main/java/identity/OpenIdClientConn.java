/*
 * Client state of the connection to HeyTap's open-id service: the service once connected (an
 * openid.OpenIdBinder, null until then or after a disconnect) and the lock whose waiters the
 * connection wakes when the service arrives.
 */
package identity;

public class OpenIdClientConn {
    public Object service;
    public final Object lock = new Object();
}
