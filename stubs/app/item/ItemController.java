/* Stand-in for FaceUnity kit's item (a makeup or avatar part; the beauty SDK can't be had here) under
 * the renamed name the app uses (app.item.ItemController): its controller, made on first use, and the
 * sign of the setup it belongs to. */
package app.item;

import kotlin.Lazy;

public class ItemController {
    public final Lazy<?> controllerLazy;
    public Object sign;

    public ItemController(Lazy<?> controllerLazy, Object sign) {
        this.controllerLazy = controllerLazy;
        this.sign = sign;
    }
}
