/* Stand-in for ExoPlayer 2's GlProgram.Attribute under the renamed name the app's merged classes use
 * (attribute.OptionsFilterManager; ExoPlayer is served only by Google's repository): one active
 * attribute of a GL program, with the size of its value buffer and the buffer set for it. */
package attribute;

public class OptionsFilterManager {
    public final int size;
    public float[] buffer;

    public OptionsFilterManager(int size) {
        this.size = size;
    }

    public void setBuffer(float[] buffer) {
        this.buffer = buffer;
    }
}
