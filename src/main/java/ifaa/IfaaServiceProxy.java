/*
 * The proxy that the IFAA service connection wraps a remote binder in (a local object of the
 * interface is used as it is); the service-helper side reads it as an IfaaManagerProxy.
 */
package ifaa;

public class IfaaServiceProxy extends IfaaManagerProxy {
}
