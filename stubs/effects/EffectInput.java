/* Stand-in for ZoomLayout's ScaledPoint (otaliastudios ZoomLayout, served only by JitPack here) under
 * the renamed name the app's zoom update holder keeps it by (effects.EffectInput): a pan position in
 * scaled (on-screen) coordinates. */
package effects;

public class EffectInput {
    public float x;
    public float y;

    public EffectInput(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
