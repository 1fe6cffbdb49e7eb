/*
 * The media-player callbacks' link to an alpha (transparent video) player: the prepared event goes
 * to the player controller behind dispatcher, the completion event to actionHolder. Either may be
 * null, and the event is then dropped.
 */
package app.player;

import app.dispatch4.TaskDispatcher;
import app.ui3.ActionHolder;

public class CallbackHolder {
    public TaskDispatcher dispatcher;
    public ActionHolder actionHolder;

    public CallbackHolder() {
    }

    public CallbackHolder(TaskDispatcher dispatcher, ActionHolder actionHolder) {
        this.dispatcher = dispatcher;
        this.actionHolder = actionHolder;
    }
}
