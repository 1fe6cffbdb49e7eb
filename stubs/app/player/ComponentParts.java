/* Stand-in: reaches the parts that DKPlayer's component views keep private (the controller wrapper
 * each view is attached to, PrepareView's mobile-network warning), for the app's copy of those
 * views' click handling. Read by reflection from DKPlayer's own fields. */
package app.player;

import android.view.View;

import java.lang.reflect.Field;

import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ComponentParts {
    private ComponentParts() {
    }

    /** The ControlWrapper a component view was attached to (null before attach). */
    public static ControlWrapper wrapper(View component) {
        return (ControlWrapper) read(component, "mControlWrapper");
    }

    /** PrepareView's "playing on mobile data" warning panel. */
    public static View netWarning(PrepareView view) {
        return (View) read(view, "mNetWarning");
    }

    private static Object read(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException(owner.getClass().getName() + " has no field " + name);
    }
}
