/* Stand-in for ZoomLayout's AbsolutePoint (otaliastudios ZoomLayout, served only by JitPack here) under
 * the renamed name the app's zoom animation uses (geometry.AbsolutePoint): a pan position in content
 * coordinates, the same point type the update holder keeps (effects.EffectOutput). */
package geometry;

public class AbsolutePoint extends effects.EffectOutput {
    public AbsolutePoint(float x, float y) {
        super(x, y);
    }
}
