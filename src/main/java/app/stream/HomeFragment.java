/*
 * The section reader registered for a PID: it hands each whole section to the payload reader it
 * wraps (a program map table reader, app.render.RenderHolder).
 */
package app.stream;

public class HomeFragment {
    public final Object payloadReader;

    public HomeFragment(Object payloadReader) {
        this.payloadReader = payloadReader;
    }
}
