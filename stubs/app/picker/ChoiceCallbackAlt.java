/* Stand-in for AndroidPicker's second pick listener (cn.qqtheme.framework, JitPack only) under the
 * renamed name the app imports: told the index and item picked; implementers that only keep state
 * leave it as is. */
package app.picker;

public interface ChoiceCallbackAlt {
    default void onItemPicked(int index, Object item) {
    }
}
