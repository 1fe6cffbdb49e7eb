/*
 * Adapts an Android ColorSpace to the TransferFunction interface, fixing at construction whether
 * values go through its encoding (OETF) or decoding (EOTF) curve.
 */
package app.canvas;

import android.graphics.ColorSpace;

import app.colorspace.TransferFunction;

public final class ColorSpaceTransfer implements TransferFunction {
    public final ColorSpace colorSpace;
    public final int type;

    public ColorSpaceTransfer(int i, ColorSpace colorSpace) {
        this.type = i;
        this.colorSpace = colorSpace;
    }

    // Type 0 applies the space's OETF, any other type its EOTF.
    @Override
    public final double transform(double d) {
        // The cast to ColorSpace.Rgb throws ClassCastException for a non-RGB space, and the curve
        // is fetched again on every call.
        return this.type == 0 ?
                ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d) :
                ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
    }
}
