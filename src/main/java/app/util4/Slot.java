/*
 * One slot of a slot table: it refers back to the table that made it and holds one value.
 */
package app.util4;

public class Slot {
    public final Object table;
    public Object value;

    public Slot(Object table) {
        this.table = table;
    }
}
