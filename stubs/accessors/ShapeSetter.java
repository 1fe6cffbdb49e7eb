/* Stand-in for one of FaceUnity's beauty-panel parameter accessors under the renamed name the
 * app's merged classes use (accessors.ShapeSetter; the FaceUnity kit is not served here): sets
 * one cheek and eye shape parameter of a beauty item, chosen by its index in this family's list. */
package accessors;

import beauty.FaceBeautySettings;

public final class ShapeSetter implements ValueSetter {
    static final String[] KEYS = {
        "cheek_circle", "cheek_narrow", "cheek_short", "cheek_small",
        "intensity_cheekbones", "intensity_lower_jaw", "eye_enlarging"
    };

    public final FaceBeautySettings settings;
    public final int index;

    public ShapeSetter(FaceBeautySettings settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public void setValue(double value) {
        settings.set(KEYS[index], value);
    }
}
