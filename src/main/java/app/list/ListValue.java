/*
 * The items of a lazy list's content (what its item provider is built from).
 */
package app.list;

public class ListValue {
    public final Object items;

    public ListValue(Object items) {
        this.items = items;
    }
}
