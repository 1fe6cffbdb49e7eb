/* Stand-in for FaceUnity's beauty kit FURenderKit under the short name the app's merged classes use
 * (engine.BeautyEngine; the FaceUnity kit is not served here): the one render kit of the process
 * (instance, made by create), its loaded items (engine: the face beauty effect once prepare ran),
 * and the listener told when the kit is prepared. */
package engine;

import effect.BeautyCallback;

public final class BeautyEngine {
    /** Told once prepare has loaded the beauty item. */
    public interface Listener {
        void onPrepared(BeautyEngine engine);
    }

    /** The items loaded into the kit. */
    public static final class Items extends provider.BeautyProvider {
    }

    public static BeautyEngine instance;
    public static Listener listener;

    public final Items engine = new Items();

    private BeautyEngine() {
    }

    public static BeautyEngine getInstance() {
        return create();
    }

    public static synchronized BeautyEngine create() {
        if (instance == null) {
            instance = new BeautyEngine();
        }
        return instance;
    }

    /** Loads the face beauty item (once) and tells the listener. */
    public void prepare() {
        if (engine.callback == null) {
            engine.callback = new BeautyCallback();
        }
        Listener l = listener;
        if (l != null) {
            l.onPrepared(this);
        }
    }
}
