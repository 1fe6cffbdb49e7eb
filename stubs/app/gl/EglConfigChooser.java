/* Stand-in: FaceUnity GLTextureView's EGL config chooser type under the name the app's copy of
 * the component-size chooser implements (app.gl.EglConfigChooser). The app's chooser carries its
 * own attribute list and attribute reader. */
package app.gl;

public interface EglConfigChooser {
}
