/* Stand-in for FaceUnity's ModelAttributeData under the renamed name the app's merged classes use
 * (model.ParamRange; the FaceUnity kit is not served here): a beauty parameter's default, the
 * value that means "unchanged" (0.5 for two-way shapes such as the chin), and its maximum. */
package model;

public class ParamRange {
    public final double defaultValue;
    public final double middleValue;
    public final double maxValue;

    public ParamRange(double defaultValue, double middleValue, double maxValue) {
        this.defaultValue = defaultValue;
        this.middleValue = middleValue;
        this.maxValue = maxValue;
    }
}
