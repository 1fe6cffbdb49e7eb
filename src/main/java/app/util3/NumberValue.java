/*
 * A numeric field of an IFAA key bundle.
 */
package app.util3;

public abstract class NumberValue {
    public abstract float floatValue();
}
