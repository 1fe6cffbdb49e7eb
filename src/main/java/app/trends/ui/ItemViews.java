/*
 * Holds two page subviews, stored as a page view's tag.
 */
package app.trends.ui;

import android.view.View;

public final class ItemViews {
    public View firstView;
    public View secondView;
}
