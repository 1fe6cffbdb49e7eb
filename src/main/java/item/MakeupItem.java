/*
 * One look of the makeup panel: its label and icon.
 */
package item;

public class MakeupItem {
    public final int nameRes;
    public final int iconRes;

    public MakeupItem(int nameRes, int iconRes) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }
}
