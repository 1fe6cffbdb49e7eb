/* Stand-in for ExoPlayer 2's MediaPeriodId under the renamed name the app's merged classes use
 * (menu.MenuClickListener; ExoPlayer is served only by Google's repository): which period (uid),
 * and for an ad its group and index, else the next ad group (-1: none). */
package menu;

public class MenuClickListener {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;

    public MenuClickListener(Object uid, int adGroupIndex, int adIndexInAdGroup, int nextAdGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MenuClickListener)) return false;
        MenuClickListener m = (MenuClickListener) o;
        return uid.equals(m.uid) && adGroupIndex == m.adGroupIndex
                && adIndexInAdGroup == m.adIndexInAdGroup && nextAdGroupIndex == m.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return ((uid.hashCode() * 31 + adGroupIndex) * 31 + adIndexInAdGroup) * 31 + nextAdGroupIndex;
    }
}
