/*
 * The face beauty settings a user saved, as stored in JSON under "faceBeautyData" in the
 * "faceunity" MMKV store: the level of each beauty parameter (field names as the store's JSON has
 * them), the filter and its level. The beauty holder reads it back when the beauty item is built.
 */
package storage;

public class FaceBeautyData {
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
    public double filterLevel;
    public String filterName = "ziran1";
}
