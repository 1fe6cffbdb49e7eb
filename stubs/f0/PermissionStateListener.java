/* Stand-in for Compose animation-core's Animations (per-component float specs) under the renamed
 * name the app's merged classes implement (f0.PermissionStateListener): the spec of component
 * index. */
package f0;

public interface PermissionStateListener {
    Frame get(int index);
}
