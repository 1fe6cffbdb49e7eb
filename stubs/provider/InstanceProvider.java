/* Stand-in for a provider of one instance (javax.inject-style Provider, as the app's merged classes
 * implement it) under the renamed name the app imports (provider.InstanceProvider). */
package provider;

public interface InstanceProvider {
    Object get();
}
