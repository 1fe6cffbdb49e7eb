/* Stand-in for Compose UI's MeasureResult under the renamed name the app's copy of Compose's layout code
 * uses (layout.MeasureResult): the size a measure pass chose. */
package layout;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    default void placeChildren() {
    }
}
