/*
 * A field of an IFAA key bundle that holds bytes.
 */
package app.util3;

import app.util5.BaseValue;

public class DataValue extends BaseValue {
    public final byte[] data;

    public DataValue(byte[] data) {
        this.data = data;
    }
}
