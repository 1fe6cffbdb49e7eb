/* Stand-in for one of FaceUnity's beauty-panel parameter accessors under the renamed name the
 * app's merged classes use (accessors.BeautySetter; the FaceUnity kit is not served here): sets
 * one skin and face-shape parameter of a beauty item, chosen by its index in this family's list. */
package accessors;

import beauty.FaceBeautySettings;

public final class BeautySetter implements ValueSetter {
    static final String[] KEYS = {
        "color_level", "intensity_eye_circle", "blur_level", "intensity_brow_height",
        "intensity_brow_space", "intensity_eye_lid", "intensity_eye_height", "intensity_brow_thick",
        "intensity_lip_thick", "face_threed", "intensity_chin", "cheek_v",
        "intensity_forehead", "intensity_nose", "red_level", "intensity_mouth",
        "intensity_canthus", "intensity_eye_space", "intensity_eye_rotate", "intensity_long_nose",
        "intensity_philtrum", "intensity_smile", "cheek_long", "sharpen",
        "eye_bright", "tooth_whiten", "remove_pouch_strength", "remove_nasolabial_folds_strength",
        "face_shape_level", "cheek_thinning"
    };

    public final FaceBeautySettings settings;
    public final int index;

    public BeautySetter(FaceBeautySettings settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public void setValue(double value) {
        settings.set(KEYS[index], value);
    }
}
