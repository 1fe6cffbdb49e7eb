/* Stand-in for AndroidPicker's item pick listener (cn.qqtheme.framework SinglePicker.OnItemPickListener,
 * published on JitPack only, not reachable here) under the renamed name the app imports. The app's
 * listeners name the callback three ways (onItemPicked, onItemSelected, onChoiceSelected); the
 * picker calls onItemPicked, which reaches whichever of them a listener overrides. */
package app.picker;

public interface ChoiceCallback {
    /** Called by the picker with the index and the item picked. */
    default void onItemPicked(int index, Object item) {
        onItemSelected(index, item);
    }

    default void onItemSelected(int index, Object item) {
        onChoiceSelected(index, item);
    }

    default void onChoiceSelected(int index, Object item) {
    }
}
