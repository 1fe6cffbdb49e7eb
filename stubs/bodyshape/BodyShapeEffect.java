/* Stand-in for FaceUnity's body-beauty effect (BodyBeauty; the beauty renderer can't be had here)
 * under the renamed name app.core2.AppBridge imports: the bundle it is made from, whether it is
 * on, and its overall strength (0 to 1) and named part strengths. */
package bodyshape;

import java.util.LinkedHashMap;
import java.util.Map;

import bundles.ControlBundle;

public class BodyShapeEffect {
    public final ControlBundle bundle;
    public boolean enable = true;
    public double strength;
    public final Map<String, Double> params = new LinkedHashMap<>();

    public BodyShapeEffect(ControlBundle bundle) {
        this.bundle = bundle;
    }

    public void setParam(String name, double value) {
        params.put(name, Math.max(0.0, Math.min(1.0, value)));
    }

    public double getParam(String name) {
        Double value = params.get(name);
        return value == null ? 0.0 : value;
    }
}
