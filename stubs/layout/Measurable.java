/* Stand-in for Compose UI's Measurable under the renamed name the app's copy of Compose's layout code
 * uses (layout.Measurable): a child that can be measured; its parent data and intrinsic sizes. */
package layout;

public interface Measurable {
    default Object getParentData() {
        return null;
    }

    default int minIntrinsicWidth(int height) {
        return 0;
    }

    default int maxIntrinsicWidth(int height) {
        return 0;
    }

    default int minIntrinsicHeight(int width) {
        return 0;
    }

    default int maxIntrinsicHeight(int width) {
        return 0;
    }
}
