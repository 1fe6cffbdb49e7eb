/*
 * Single-method callback that hands a ContentPayload to its implementer.
 */
package app.callback2;

import app.content.ContentPayload;

public interface UpdateListener {
    void onUpdate(ContentPayload contentPayload);
}
