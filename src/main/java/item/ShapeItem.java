/*
 * One row of the face-shape and skin panels: the beauty parameter it changes (key), its label
 * (nameRes), the icons shown while the value is at its default or changed, and whether the row can
 * be chosen (a disabled row only tells why it is off).
 */
package item;

public class ShapeItem {
    public final String key;
    public final int nameRes;
    public final int defaultIcon;
    public final int changedIcon;
    public boolean enabled = true;

    public ShapeItem(String key, int nameRes, int defaultIcon, int changedIcon) {
        this.key = key;
        this.nameRes = nameRes;
        this.defaultIcon = defaultIcon;
        this.changedIcon = changedIcon;
    }
}
