/* Stand-in for FaceUnity's FaceBeauty effect with its named parameters, under the renamed name the
 * app's merged classes use (beauty.FaceBeautySettings; the FaceUnity kit is not served here): the
 * beauty item made from a bundle, each parameter as a field named after it, the setters the kit
 * has for some of them, updateParam to hand one to the SDK, and get/set by SDK name. */
package beauty;

import effect.BeautyCallback;
import effect.EffectBundle;

public class FaceBeautySettings extends BeautyCallback {
    public final EffectBundle bundle;
    public int blurType;
    public double blurLevel;
    public double colorLevel;
    public double redLevel;
    public double sharpen;
    public double eyeBright;
    public double toothWhiten;
    public double removePouchStrength;
    public double removeNasolabialFoldsStrength;
    public double faceShapeLevel;
    public double cheekThinning;
    public double cheekLong;
    public double cheekCircle;
    public double cheekV;
    public double cheekNarrow;
    public double cheekShort;
    public double cheekSmall;
    public double cheekbones;
    public double lowerJaw;
    public double eyeEnlarging;
    public double eyeCircle;
    public double chin;
    public double forehead;
    public double nose;
    public double mouth;
    public double canthus;
    public double eyeSpace;
    public double eyeRotate;
    public double longNose;
    public double philtrum;
    public double smile;
    public double browHeight;
    public double browSpace;
    public double eyeLid;
    public double eyeHeight;
    public double browThick;
    public double lipThick;
    public double faceThreed;

    public FaceBeautySettings(EffectBundle bundle) {
        this.bundle = bundle;
    }

    /** Hands the value of the parameter named key to the SDK. */
    public void updateParam(Object value, String key) {
        setParam(value, key);
    }

    public void setColorLevel(double value) {
        colorLevel = value;
        updateParam(value, "color_level");
    }

    public void setRemovePouchStrength(double value) {
        removePouchStrength = value;
        updateParam(value, "remove_pouch_strength");
    }

    public void setRemoveNasolabialFoldsStrength(double value) {
        removeNasolabialFoldsStrength = value;
        updateParam(value, "remove_nasolabial_folds_strength");
    }

    public void setCheekThinning(double value) {
        cheekThinning = value;
        updateParam(value, "cheek_thinning");
    }

    public void setCheekNarrow(double value) {
        cheekNarrow = value;
        updateParam(value, "cheek_narrow");
    }

    public void setCheekSmall(double value) {
        cheekSmall = value;
        updateParam(value, "cheek_small");
    }

    public void setEyeEnlarging(double value) {
        eyeEnlarging = value;
        updateParam(value, "eye_enlarging");
    }

    public void setChin(double value) {
        chin = value;
        updateParam(value, "intensity_chin");
    }

    public void setForehead(double value) {
        forehead = value;
        updateParam(value, "intensity_forehead");
    }

    public void setNose(double value) {
        nose = value;
        updateParam(value, "intensity_nose");
    }

    public void setMouth(double value) {
        mouth = value;
        updateParam(value, "intensity_mouth");
    }

    /** The field of the parameter named key; 0 for an unknown name. */
    public double get(String key) {
        switch (key) {
            case "blur_type": return blurType;
            case "blur_level": return blurLevel;
            case "color_level": return colorLevel;
            case "red_level": return redLevel;
            case "sharpen": return sharpen;
            case "eye_bright": return eyeBright;
            case "tooth_whiten": return toothWhiten;
            case "remove_pouch_strength": return removePouchStrength;
            case "remove_nasolabial_folds_strength": return removeNasolabialFoldsStrength;
            case "face_shape_level": return faceShapeLevel;
            case "cheek_thinning": return cheekThinning;
            case "cheek_long": return cheekLong;
            case "cheek_circle": return cheekCircle;
            case "cheek_v": return cheekV;
            case "cheek_narrow": return cheekNarrow;
            case "cheek_short": return cheekShort;
            case "cheek_small": return cheekSmall;
            case "intensity_cheekbones": return cheekbones;
            case "intensity_lower_jaw": return lowerJaw;
            case "eye_enlarging": return eyeEnlarging;
            case "intensity_eye_circle": return eyeCircle;
            case "intensity_chin": return chin;
            case "intensity_forehead": return forehead;
            case "intensity_nose": return nose;
            case "intensity_mouth": return mouth;
            case "intensity_canthus": return canthus;
            case "intensity_eye_space": return eyeSpace;
            case "intensity_eye_rotate": return eyeRotate;
            case "intensity_long_nose": return longNose;
            case "intensity_philtrum": return philtrum;
            case "intensity_smile": return smile;
            case "intensity_brow_height": return browHeight;
            case "intensity_brow_space": return browSpace;
            case "intensity_eye_lid": return eyeLid;
            case "intensity_eye_height": return eyeHeight;
            case "intensity_brow_thick": return browThick;
            case "intensity_lip_thick": return lipThick;
            case "face_threed": return faceThreed;
            default: return 0;
        }
    }

    /** Sets the field of the parameter named key and hands it to the SDK; an unknown name is ignored. */
    public void set(String key, double value) {
        switch (key) {
            case "blur_type": blurType = (int) value; break;
            case "blur_level": blurLevel = value; break;
            case "color_level": colorLevel = value; break;
            case "red_level": redLevel = value; break;
            case "sharpen": sharpen = value; break;
            case "eye_bright": eyeBright = value; break;
            case "tooth_whiten": toothWhiten = value; break;
            case "remove_pouch_strength": removePouchStrength = value; break;
            case "remove_nasolabial_folds_strength": removeNasolabialFoldsStrength = value; break;
            case "face_shape_level": faceShapeLevel = value; break;
            case "cheek_thinning": cheekThinning = value; break;
            case "cheek_long": cheekLong = value; break;
            case "cheek_circle": cheekCircle = value; break;
            case "cheek_v": cheekV = value; break;
            case "cheek_narrow": cheekNarrow = value; break;
            case "cheek_short": cheekShort = value; break;
            case "cheek_small": cheekSmall = value; break;
            case "intensity_cheekbones": cheekbones = value; break;
            case "intensity_lower_jaw": lowerJaw = value; break;
            case "eye_enlarging": eyeEnlarging = value; break;
            case "intensity_eye_circle": eyeCircle = value; break;
            case "intensity_chin": chin = value; break;
            case "intensity_forehead": forehead = value; break;
            case "intensity_nose": nose = value; break;
            case "intensity_mouth": mouth = value; break;
            case "intensity_canthus": canthus = value; break;
            case "intensity_eye_space": eyeSpace = value; break;
            case "intensity_eye_rotate": eyeRotate = value; break;
            case "intensity_long_nose": longNose = value; break;
            case "intensity_philtrum": philtrum = value; break;
            case "intensity_smile": smile = value; break;
            case "intensity_brow_height": browHeight = value; break;
            case "intensity_brow_space": browSpace = value; break;
            case "intensity_eye_lid": eyeLid = value; break;
            case "intensity_eye_height": eyeHeight = value; break;
            case "intensity_brow_thick": browThick = value; break;
            case "intensity_lip_thick": lipThick = value; break;
            case "face_threed": faceThreed = value; break;
            default: return;
        }
        updateParam(value, key);
    }
}
