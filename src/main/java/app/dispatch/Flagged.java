/*
 * A single boolean query, used by FlaggedWrapper and LayoutBridge.draw.
 */
package app.dispatch;

public interface Flagged {
    boolean isFlagged();
}
