/* Stand-in for AndroidX Core ComplexColorCompat (Google's repository is not reachable here): a plain color or a gradient shader. */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class ComplexColorCompat {
    private final Shader shader;
    private final ColorStateList colorStateList;
    private int color;

    ComplexColorCompat(Shader shader, ColorStateList csl, int color) { this.shader = shader; this.colorStateList = csl; this.color = color; }

    public Shader getShader() { return shader; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public boolean isGradient() { return shader != null; }
    public boolean isStateful() { return shader == null && colorStateList != null && colorStateList.isStateful(); }
    public boolean willDraw() { return isGradient() || color != 0; }
}
