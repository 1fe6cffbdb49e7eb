/* Stand-in for ExoPlayer's TtmlRegion (served only by Google's repository) under the renamed name the
 * app's subtitle code uses: where a TTML region's cues go on screen. */
package subtitle;

import caption.Caption;

public final class CueRegion {
    public final String id;
    public final float position;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float width;
    public final float height;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;

    public CueRegion(String id) {
        this(id, Caption.DIMEN_UNSET, Caption.DIMEN_UNSET, Caption.TYPE_UNSET, Caption.TYPE_UNSET,
                Caption.DIMEN_UNSET, Caption.DIMEN_UNSET, Caption.TYPE_UNSET, Caption.DIMEN_UNSET, Caption.TYPE_UNSET);
    }

    public CueRegion(String id, float position, float line, int lineType, int lineAnchor, float width, float height,
                     int textSizeType, float textSize, int verticalType) {
        this.id = id;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.width = width;
        this.height = height;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
    }
}
