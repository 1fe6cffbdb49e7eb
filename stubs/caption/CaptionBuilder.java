/* Stand-in for ExoPlayer's Cue.Builder (served only by Google's repository) under the renamed name
 * the app's subtitle code uses (caption.CaptionBuilder): the text of a cue, collected as it is
 * parsed, and its layout values; build makes the Caption. */
package caption;

import android.graphics.Bitmap;
import android.text.Layout;

public class CaptionBuilder {
    public CharSequence text;
    public Bitmap bitmap;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public float line = Caption.DIMEN_UNSET;
    public int lineType = Caption.TYPE_UNSET;
    public int lineAnchor = Caption.TYPE_UNSET;
    public float position = Caption.DIMEN_UNSET;
    public int positionAnchor = Caption.TYPE_UNSET;
    public int textSizeType = Caption.TYPE_UNSET;
    public float textSize = Caption.DIMEN_UNSET;
    public float size = Caption.DIMEN_UNSET;
    public float bitmapHeight = Caption.DIMEN_UNSET;
    public boolean windowColorSet;
    public int windowColor = 0xFF000000;
    public int verticalType = Caption.TYPE_UNSET;
    public float shearDegrees;

    public Caption build() {
        return new Caption(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position,
                positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor,
                verticalType, shearDegrees);
    }
}
