/*
 * A pager's item provider: the state, the content and the key-index map of the pages near the visible
 * ones.
 */
package app.pager;

public class PagerContent {
    public final PagerHolder state;
    public final PageValue value;
    public final Object keyIndexMap;

    public PagerContent(PagerHolder state, PageValue value, Object keyIndexMap) {
        this.state = state;
        this.value = value;
        this.keyIndexMap = keyIndexMap;
    }
}
