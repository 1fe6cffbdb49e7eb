/*
 * Steps through pending permission requests: next() moves on (false when there are none), and the
 * placeholder shown while one is pending.
 */
package p2;

public interface PermissionStateListener {
    boolean next();

    Object getPlaceholder();
}
