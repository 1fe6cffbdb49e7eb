/*
 * Places a child of a layout (the app's copy of a placement scope's place calls): records the
 * position, z-index and layer block on the child when it is a Placed.
 */
package app.model;

public final class CanvasHelper {
    /** A child that remembers where it was placed. */
    public interface Placed {
        void placeAt(long position, float zIndex, Object layerBlock);
    }

    private CanvasHelper() {
    }

    public static void place(Object child, long position, float zIndex) {
        placeWithLayer(child, position, zIndex, null);
    }

    public static void placeWithLayer(Object child, long position, float zIndex, Object layerBlock) {
        if (child instanceof Placed) {
            ((Placed) child).placeAt(position, zIndex, layerBlock);
        }
    }
}
