/*
 * Stand-in for AndroidX concurrent-futures' AbstractFuture under the renamed name that the app's
 * merged atomic-helper code uses (app.nodes.Node): the future whose waiter, listener and value
 * fields the helper compares and sets. The helper names only the type.
 */
package app.nodes;

public class Node {
}
