/*
 * A selectable's model: the layout coordinates it is placed at (null until placed).
 */
package app.selection;

public class ModelHolder {
    /** Where a laid-out node is: attached or not, and its size (width high, height low). */
    public interface Coordinates {
        boolean isAttached();

        long size();
    }

    public Coordinates coordinates;
}
