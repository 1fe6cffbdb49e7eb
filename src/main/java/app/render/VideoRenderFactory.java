/*
 * The render-view factory the video pages give their player (DKPlayer's RenderViewFactory) under
 * the app's name: a TextureView surface, as DKPlayer's default factory (dr.d_2) makes; kind is the
 * merged class's code.
 */
package app.render;

public class VideoRenderFactory extends dr.d_2 {
    public VideoRenderFactory(int kind) {
        super(kind);
    }
}
