/*
 * Stand-in for FaceUnity's FaceBeauty effect model (the FaceUnity kit is not served here) under
 * the short name the app's merged code uses (beautyparams.FaceBeautyParams): the intensity of each
 * beauty parameter as the effect holds it, read by the SDK's parameter name (intensity), and the
 * filter with its intensity.
 */
package beautyparams;

public abstract class FaceBeautyParams {

    /** The value of the effect parameter with this SDK name (0 when it was never set). */
    protected abstract double intensity(String sdkName);

    public abstract String getFilterName();

    public abstract double getFilterIntensity();

    public double getBlurIntensity() {
        return intensity("blur_level");
    }

    public double getColorIntensity() {
        return intensity("color_level");
    }

    public double getRedIntensity() {
        return intensity("red_level");
    }

    public double getSharpenIntensity() {
        return intensity("sharpen");
    }

    public double getEyeBrightIntensity() {
        return intensity("eye_bright");
    }

    public double getToothIntensity() {
        return intensity("tooth_whiten");
    }

    public double getRemovePouchIntensity() {
        return intensity("remove_pouch_strength");
    }

    public double getRemoveLawPatternIntensity() {
        return intensity("remove_nasolabial_folds_strength");
    }

    public double getCheekThinningIntensity() {
        return intensity("cheek_thinning");
    }

    public double getCheekVIntensity() {
        return intensity("cheek_v");
    }

    public double getCheekNarrowIntensity() {
        return intensity("cheek_narrow");
    }

    public double getCheekShortIntensity() {
        return intensity("cheek_short");
    }

    public double getCheekSmallIntensity() {
        return intensity("cheek_small");
    }

    public double getCheekBonesIntensity() {
        return intensity("intensity_cheekbones");
    }

    public double getLowerJawIntensity() {
        return intensity("intensity_lower_jaw");
    }

    public double getEyeEnlargingIntensity() {
        return intensity("eye_enlarging");
    }

    public double getEyeCircleIntensity() {
        return intensity("intensity_eye_circle");
    }

    public double getChinIntensity() {
        return intensity("intensity_chin");
    }

    public double getForHeadIntensity() {
        return intensity("intensity_forehead");
    }

    public double getNoseIntensity() {
        return intensity("intensity_nose");
    }

    public double getMouthIntensity() {
        return intensity("intensity_mouth");
    }

    public double getCanthusIntensity() {
        return intensity("intensity_canthus");
    }

    public double getEyeSpaceIntensity() {
        return intensity("intensity_eye_space");
    }

    public double getEyeRotateIntensity() {
        return intensity("intensity_eye_rotate");
    }

    public double getLongNoseIntensity() {
        return intensity("intensity_long_nose");
    }

    public double getPhiltrumIntensity() {
        return intensity("intensity_philtrum");
    }

    public double getSmileIntensity() {
        return intensity("intensity_smile");
    }

    public double getEyeLidIntensity() {
        return intensity("intensity_eye_lid");
    }

    public double getEyeHeightIntensity() {
        return intensity("intensity_eye_height");
    }

    public double getBrowHeightIntensity() {
        return intensity("intensity_brow_height");
    }

    public double getBrowSpaceIntensity() {
        return intensity("intensity_brow_space");
    }

    public double getBrowThickIntensity() {
        return intensity("intensity_brow_thick");
    }

    public double getLipThickIntensity() {
        return intensity("intensity_lip_thick");
    }

    public double getFaceThreeIntensity() {
        return intensity("face_threed");
    }

    public double getClarityIntensity() {
        return intensity("clarity");
    }
}
