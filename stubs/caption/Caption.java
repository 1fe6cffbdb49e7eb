/* Stand-in for ExoPlayer's text Cue (served only by Google's repository) under the renamed name the
 * app's subtitle code uses (caption.Caption): a text or bitmap cue with its position on screen. */
package caption;

import android.graphics.Bitmap;
import android.text.Layout;

public class Caption {
    /** Marks a float or int value as unset (Cue.DIMEN_UNSET, Cue.TYPE_UNSET). */
    public static final float DIMEN_UNSET = -3.4028235E38f;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment multiRowAlignment;
    public final Bitmap bitmap;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final int textSizeType;
    public final float textSize;
    public final float size;
    public final float bitmapHeight;
    public final boolean windowColorSet;
    public final int windowColor;
    public final int verticalType;
    public final float shearDegrees;

    public Caption(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment,
                   Bitmap bitmap, float line, int lineType, int lineAnchor, float position, int positionAnchor,
                   int textSizeType, float textSize, float size, float bitmapHeight, boolean windowColorSet,
                   int windowColor, int verticalType, float shearDegrees) {
        if (text == null && bitmap == null) {
            throw new IllegalArgumentException("a cue needs text or a bitmap");
        }
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }
}
