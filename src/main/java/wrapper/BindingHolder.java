/*
 * Wraps one BindingSource in a final field assigned at construction.
 */
package wrapper;

public final class BindingHolder {
    public final BindingSource source;

    public BindingHolder(BindingSource source) {
        this.source = source;
    }
}
