/*
 * The fresh container that app.ui3.CallbackDispatcher creates as its target for kind 24. No
 * member of it is called: a kind-24 dispatcher only holds it.
 */
package x0;

public final class ArgumentBuffer {
}
