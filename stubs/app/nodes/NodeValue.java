/*
 * Stand-in for AndroidX concurrent-futures' AbstractFuture.Waiter under the renamed name that the
 * app's merged atomic-helper code uses (app.nodes.NodeValue): one thread waiting on a future. The
 * helper names only the type.
 */
package app.nodes;

public class NodeValue {
}
