/*
 * Stand-in for FaceUnity's beauty demo data class FaceBeautyData (the FaceUnity kit is not served
 * here) under the short name the app's merged code uses (beautydata.FaceBeautyData): the saved
 * intensity of each beauty parameter, the filter and its intensity, kept as JSON by the app.
 */
package beautydata;

public class FaceBeautyData {
    public double blurIntensity;
    public double colorIntensity;
    public double redIntensity;
    public double sharpenIntensity;
    public double eyeBrightIntensity;
    public double toothIntensity;
    public double removePouchIntensity;
    public double removeLawPatternIntensity;
    public double cheekThinningIntensity;
    public double cheekVIntensity;
    public double cheekNarrowIntensity;
    public double cheekShortIntensity;
    public double cheekSmallIntensity;
    public double cheekBonesIntensity;
    public double lowerJawIntensity;
    public double eyeEnlargingIntensity;
    public double eyeCircleIntensity;
    public double chinIntensity;
    public double forHeadIntensity;
    public double noseIntensity;
    public double mouthIntensity;
    public double canthusIntensity;
    public double eyeSpaceIntensity;
    public double eyeRotateIntensity;
    public double longNoseIntensity;
    public double philtrumIntensity;
    public double smileIntensity;
    public double eyeLidIntensity;
    public double eyeHeightIntensity;
    public double browHeightIntensity;
    public double browSpaceIntensity;
    public double browThickIntensity;
    public double lipThickIntensity;
    public double faceThreeIntensity;
    public double clarityIntensity;
    public String filterName = "origin";
    public double filterIntensity;
}
