/*
 * Span sizes for the four-column grids of the sign-in dialog (mode 2) and the task square (mode
 * 1). In the sign-in grid the seventh day's cell (position 6) is the wide reward cell and spans
 * two columns, so days 5 to 7 fill the second row; every other cell spans one column.
 */
package androidx.recyclerview.widget;

public final class a0 extends GridLayoutManager.SpanSizeLookup {
    public final int a;

    public a0(int mode) {
        this.a = mode;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.a) {
            case 2:
                return position == 6 ? 2 : 1;
            default:
                return 1;
        }
    }
}
