/*
 * Stand-in for java.io.Closeable under the renamed name that the app's merged code uses
 * (resource.ClosableResource): a resource that close() releases.
 */
package resource;

import java.io.Closeable;

public interface ClosableResource extends Closeable {
}
