/*
 * Immutable value holding the five dimensions of a swipe indicator. It is compared, hashed and
 * printed field by field, so equal dimension sets act as equal keys.
 */
package swipe;

public final class SwipeIndicatorSizes {
    public final float arcRadius;
    public final float arrowHeight;
    public final float arrowWidth;
    public final float size;
    public final float strokeWidth;

    public SwipeIndicatorSizes(float size, float arcRadius, float strokeWidth, float arrowWidth, float arrowHeight) {
        this.size = size;
        this.arcRadius = arcRadius;
        this.strokeWidth = strokeWidth;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, and null or any other type is not. Otherwise all
        // five fields must match under b3.e_2.a.
        if (this != other) {
            if (other instanceof SwipeIndicatorSizes) {
                SwipeIndicatorSizes swipeIndicatorSizes = (SwipeIndicatorSizes) other;
                if (b3.e_2.a(this.size, swipeIndicatorSizes.size) && b3.e_2.a(this.arcRadius, swipeIndicatorSizes.arcRadius) && b3.e_2.a(this.strokeWidth, swipeIndicatorSizes.strokeWidth) && b3.e_2.a(this.arrowWidth, swipeIndicatorSizes.arrowWidth) && b3.e_2.a(this.arrowHeight, swipeIndicatorSizes.arrowHeight)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from size's hash times 31 and folds in the three middle fields with
        // k_2.b and multiplier 31. It then adds arrowHeight's hash without a final multiply.
        int hash = Float.hashCode(this.size) * 31;
        hash = cn.fly.tools.utils.k_2.b(this.arcRadius, hash, 31);
        hash = cn.fly.tools.utils.k_2.b(this.strokeWidth, hash, 31);
        hash = cn.fly.tools.utils.k_2.b(this.arrowWidth, hash, 31);
        return Float.hashCode(this.arrowHeight) + hash;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, each formatted through b3.e_2.b.
        return "SwipeIndicatorSizes(size=" + b3.e_2.b(this.size) + ", arcRadius=" + b3.e_2.b(this.arcRadius) + ", strokeWidth=" + b3.e_2.b(this.strokeWidth)
                + ", arrowWidth=" + b3.e_2.b(this.arrowWidth) + ", arrowHeight=" + b3.e_2.b(this.arrowHeight) + ")";
    }
}
