/* Stand-in for Compose UI's ReusableGraphicsLayerScope under the renamed name the app's copy of Compose's
 * layer code uses (app.canvas.LayerProperties): the transform and look of a graphics layer. */
package app.canvas;

public class LayerProperties {
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8f;
    public long transformOrigin;
    public boolean clip;
    public Object shape;
}
