/* Stand-in for ExoPlayer's VideoSize under the short name the app's code uses (lg.x_2): the video's
 * width (a) and height (b) in pixels. */
package lg;

public final class x_2 {
    public final int a;
    public final int b;

    public x_2(int width, int height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public String toString() {
        return a + "x" + b;
    }
}
