/* Stand-in for ZoomLayout's AbsolutePoint (otaliastudios ZoomLayout, served only by JitPack here) under
 * the renamed name the app's zoom update holder keeps it by (effects.EffectOutput): a pan position in
 * content coordinates. */
package effects;

public class EffectOutput {
    public float x;
    public float y;

    public EffectOutput(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
