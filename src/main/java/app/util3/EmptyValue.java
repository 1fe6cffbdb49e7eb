/*
 * A field of an IFAA key bundle that holds no value yet.
 */
package app.util3;

import app.util5.BaseValue;

public class EmptyValue extends BaseValue {
    public EmptyValue() {
    }
}
