/*
 * A color space's transfer function: maps one channel value (opto-electronic or electro-optical
 * direction, depending on the implementation).
 */
package app.colorspace;

public interface TransferFunction {
    double transform(double value);
}
