/* Stand-in for ZoomLayout's ScaledPoint (otaliastudios ZoomLayout, served only by JitPack here) under
 * the renamed name the app's zoom animation uses (geometry.ScaledPoint): a pan position in on-screen
 * coordinates, the same point type the update holder keeps (effects.EffectInput). */
package geometry;

public class ScaledPoint extends effects.EffectInput {
    public ScaledPoint(float x, float y) {
        super(x, y);
    }
}
