/*
 * Gives implementers the Specs singleton through the constant specs.
 */
package app.dispatch;

public interface SpecsHolder {
    public static final Specs specs = Specs.instance;
}
