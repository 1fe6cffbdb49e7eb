/* Stand-in for AndroidPicker's WheelView.OnItemSelectListener (cn.qqtheme.framework, JitPack only)
 * under the renamed name the app's merged classes implement (picker.ItemBinder): told the index of
 * each new selection of a wheel. */
package picker;

public interface ItemBinder {
    void onItemSelected(int index);
}
