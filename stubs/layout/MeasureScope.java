/* Stand-in for Compose UI's MeasureScope under the renamed name the app's copy of Compose's layout code
 * uses (layout.MeasureScope): where a measure pass runs, and how it reports its size (layout). */
package layout;

public interface MeasureScope extends IntrinsicScope {
    default MeasureResult layout(final int width, final int height) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }
}
