/* Stand-in: DKPlayer's TextureRenderViewFactory under the renamed name the app uses (dr.d_2): the
 * default render-view factory of a video view (a TextureView surface). The int is the kind code of
 * the app's merged class and is kept only for reference. Builds on the real DKPlayer class. */
package dr;

import xyz.doikki.videoplayer.render.TextureRenderViewFactory;

public class d_2 extends TextureRenderViewFactory {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
