/*
 * One filter of the filter panel: the filter's name for the renderer (key), its label and icon, and
 * its intensity (0 to 1), which the panel keeps per filter so choosing it again restores the level.
 */
package item;

public class FilterItem {
    public final String key;
    public final int nameRes;
    public final int iconRes;
    public double intensity;

    public FilterItem(String key, int iconRes, int nameRes, double intensity) {
        this.key = key;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.intensity = intensity;
    }
}
