/* Stand-in for the FaceUnity beauty module's sticker entry under the renamed name
 * app.upload.OssUploader imports: an icon resource and the sticker bundle's asset path (null for
 * "no sticker"). */
package sticker;

public class StickerItem {
    public final int iconId;
    public final String bundlePath;

    public StickerItem(int iconId, String bundlePath) {
        this.iconId = iconId;
        this.bundlePath = bundlePath;
    }
}
