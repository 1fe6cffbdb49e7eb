/*
 * An animated GIF ready to be shown: its state holds the frame loader that decodes the frames
 * (a GifFrames, whose decoder keeps the GIF's raw bytes).
 */
package gif;

public class GifImage {
    public final State state;

    public GifImage(Object frameLoader) {
        this.state = new State(frameLoader);
    }

    public static final class State {
        public final Object frameLoader;

        public State(Object frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
