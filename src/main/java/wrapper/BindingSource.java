/*
 * Where a wrapper.BindingHolder's binding comes from; no member of it is called.
 */
package wrapper;

public interface BindingSource {
}
