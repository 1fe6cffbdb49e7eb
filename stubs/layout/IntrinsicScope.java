/* Stand-in for Compose UI's IntrinsicMeasureScope under the renamed name the app's copy of Compose's
 * layout code uses (layout.IntrinsicScope): the density and layout direction intrinsic sizes are asked
 * in. */
package layout;

public interface IntrinsicScope {
    default float getDensity() {
        return 1f;
    }

    default Object getLayoutDirection() {
        return androidx.compose.ui.unit.LayoutDirection.Ltr;
    }
}
