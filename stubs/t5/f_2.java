/*
 * Stand-in for Coil's Size under the renamed name that the app's code uses (t5.f_2): a width (a)
 * and a height (b) as Coil's served Dimension; c is Size.ORIGINAL (the source's own size).
 */
package t5;

import coil.size.Dimension;
import coil.size.Size;

public final class f_2 {

    public static final f_2 c = new f_2(Size.ORIGINAL.getWidth(), Size.ORIGINAL.getHeight());

    public final Dimension a;
    public final Dimension b;

    public f_2(Dimension width, Dimension height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).a.equals(a) && ((f_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return 31 * a.hashCode() + b.hashCode();
    }
}
