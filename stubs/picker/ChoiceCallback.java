/* Stand-in for AndroidPicker's item pick listener (cn.qqtheme.framework, JitPack only) under the
 * second renamed name the app imports (the call-settings screens): the same listener as
 * app.picker.ChoiceCallback, whose callback these files name onChoice. */
package picker;

public interface ChoiceCallback extends app.picker.ChoiceCallback {
    @Override
    default void onChoiceSelected(int index, Object item) {
        onChoice(index, item);
    }

    default void onChoice(int index, Object item) {
    }
}
