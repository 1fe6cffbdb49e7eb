/* Stand-in for FaceUnity's render kit (FURenderKit; the beauty renderer can't be had here) under
 * the renamed name app.core2.AppBridge imports: the one instance hands out the render object that
 * effects are attached to; it keeps the effects set on it and renders nothing. */
package effects;

import java.util.ArrayList;
import java.util.List;

public final class RenderKit {
    public static final RenderKit instance = new RenderKit();

    private final Render render = new Render();

    private RenderKit() {
    }

    public Render obtain() {
        return render;
    }

    /** The render object: the effects currently attached. */
    public static final class Render {
        public final List<Object> effects = new ArrayList<>();

        public synchronized void attach(Object effect) {
            if (!effects.contains(effect)) {
                effects.add(effect);
            }
        }

        public synchronized void detach(Object effect) {
            effects.remove(effect);
        }
    }
}
