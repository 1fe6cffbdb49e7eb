/*
 * Keeps a beauty session's settings when its renderer is released: the effect's current
 * intensities and filter are copied into the session's params, which are saved as JSON under
 * "faceBeautyData" in the "faceunity" MMKV store (where the beauty screen saves them too), so the
 * next session starts from them.
 */
package facebeauty;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import effect.BeautyCallback;
import params.BeautyParams;

public final class FaceBeautyUtils {
    private FaceBeautyUtils() {
    }

    /** With no effect (never prepared) the params are saved as they are. */
    public static void releaseFaceBeauty(BeautyParams params, BeautyCallback effect) {
        if (params == null) {
            return;
        }
        if (effect != null) {
            params.blurIntensity = effect.getBlurIntensity();
            params.colorIntensity = effect.getColorIntensity();
            params.redIntensity = effect.getRedIntensity();
            params.sharpenIntensity = effect.getSharpenIntensity();
            params.eyeBrightIntensity = effect.getEyeBrightIntensity();
            params.toothIntensity = effect.getToothIntensity();
            params.removePouchIntensity = effect.getRemovePouchIntensity();
            params.removeLawPatternIntensity = effect.getRemoveLawPatternIntensity();
            params.cheekThinningIntensity = effect.getCheekThinningIntensity();
            params.cheekVIntensity = effect.getCheekVIntensity();
            params.cheekNarrowIntensity = effect.getCheekNarrowIntensity();
            params.cheekShortIntensity = effect.getCheekShortIntensity();
            params.cheekSmallIntensity = effect.getCheekSmallIntensity();
            params.cheekBonesIntensity = effect.getCheekBonesIntensity();
            params.lowerJawIntensity = effect.getLowerJawIntensity();
            params.eyeEnlargingIntensity = effect.getEyeEnlargingIntensity();
            params.eyeCircleIntensity = effect.getEyeCircleIntensity();
            params.chinIntensity = effect.getChinIntensity();
            params.forHeadIntensity = effect.getForHeadIntensity();
            params.noseIntensity = effect.getNoseIntensity();
            params.mouthIntensity = effect.getMouthIntensity();
            params.canthusIntensity = effect.getCanthusIntensity();
            params.eyeSpaceIntensity = effect.getEyeSpaceIntensity();
            params.eyeRotateIntensity = effect.getEyeRotateIntensity();
            params.longNoseIntensity = effect.getLongNoseIntensity();
            params.philtrumIntensity = effect.getPhiltrumIntensity();
            params.smileIntensity = effect.getSmileIntensity();
            params.eyeLidIntensity = effect.getEyeLidIntensity();
            params.eyeHeightIntensity = effect.getEyeHeightIntensity();
            params.browHeightIntensity = effect.getBrowHeightIntensity();
            params.browSpaceIntensity = effect.getBrowSpaceIntensity();
            params.browThickIntensity = effect.getBrowThickIntensity();
            params.lipThickIntensity = effect.getLipThickIntensity();
            params.faceThreeIntensity = effect.getFaceThreeIntensity();
            params.clarityIntensity = effect.getClarityIntensity();
            params.filterName = effect.getFilterName();
            params.filterIntensity = effect.getFilterIntensity();
        }
        MMKV.mmkvWithID("faceunity").encode("faceBeautyData", new Gson().toJson(params));
    }
}
