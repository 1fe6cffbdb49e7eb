/* Stand-in for Gson's ObjectConstructor chain (gson's internals under the renamed name the app
 * imports): the constructor tried first; null means it could not make the object. */
package json;

public interface DelegateConstructor {
    Object construct();
}
