/*
 * Per-cell holder stored as a view tag so the icon view is kept.
 */
package app.input;

import android.widget.ImageView;

public final class EmojiIconHolder {
    public ImageView icon;
}
