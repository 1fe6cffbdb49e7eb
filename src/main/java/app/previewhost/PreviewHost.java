/*
 * Hosts a content preview: its controller (a PreviewController) takes the preview's updates.
 */
package app.previewhost;

public class PreviewHost {
    public Object controller;

    public PreviewHost(Object controller) {
        this.controller = controller;
    }
}
