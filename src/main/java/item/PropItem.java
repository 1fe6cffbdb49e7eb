/*
 * One sticker of the prop panel: its icon.
 */
package item;

public class PropItem {
    public final int iconRes;

    public PropItem(int iconRes) {
        this.iconRes = iconRes;
    }
}
