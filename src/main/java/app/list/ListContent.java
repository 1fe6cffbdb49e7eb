/*
 * A lazy list's item provider: the state, the content and the key-index map of the items near the
 * visible ones.
 */
package app.list;

public class ListContent {
    public final ListState state;
    public final ListValue value;
    public final Object keyIndexMap;

    public ListContent(ListState state, ListValue value, Object keyIndexMap) {
        this.state = state;
        this.value = value;
        this.keyIndexMap = keyIndexMap;
    }
}
