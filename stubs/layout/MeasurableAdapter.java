/* Stand-in for Compose UI's DefaultIntrinsicMeasurable under the renamed name the app's copy of Compose's
 * layout code uses (layout.MeasurableAdapter): a measurable that answers a measure pass made to learn
 * an intrinsic size with that intrinsic size of the wrapped measurable. minMax is 1 for max, 2 for
 * min; widthHeight is 1 for width, 2 for height. */
package layout;

public final class MeasurableAdapter implements Measurable {
    public final Measurable measurable;
    public final int minMax;
    public final int widthHeight;
    public final int kind;

    public MeasurableAdapter(Measurable measurable, int minMax, int widthHeight, int kind) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
        this.kind = kind;
    }

    @Override
    public Object getParentData() {
        return measurable.getParentData();
    }

    /** The wrapped measurable's intrinsic size on the asked side, for the other side's size. */
    public int intrinsic(int otherSide) {
        if (widthHeight == 1) {
            return minMax == 1 ? measurable.maxIntrinsicWidth(otherSide) : measurable.minIntrinsicWidth(otherSide);
        }
        return minMax == 1 ? measurable.maxIntrinsicHeight(otherSide) : measurable.minIntrinsicHeight(otherSide);
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
