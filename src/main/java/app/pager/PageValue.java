/*
 * The pages of a pager's content (what its item provider is built from).
 */
package app.pager;

public class PageValue {
    public final Object pages;

    public PageValue(Object pages) {
        this.pages = pages;
    }
}
