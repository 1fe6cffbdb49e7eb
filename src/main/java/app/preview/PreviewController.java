/*
 * Controls a content preview: each update of the previewed content goes to its listener.
 */
package app.preview;

import app.callback2.UpdateListener;

public class PreviewController {
    public UpdateListener listener;

    public PreviewController(UpdateListener listener) {
        this.listener = listener;
    }
}
