/*
 * Stand-in for AndroidX concurrent-futures' AbstractFuture.Listener under the renamed name that the
 * app's merged atomic-helper code uses (app.nodes.NodeState): one entry of a future's listener
 * stack. The helper names only the type.
 */
package app.nodes;

public class NodeState {
}
