/*
 * A position handed to a listener: the index and the offset within it.
 */
package app.base;

public class PositionHolder {
    public int index;
    public int offset;

    public PositionHolder(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
