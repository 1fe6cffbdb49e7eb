/*
 * The main-thread end of the app's background steps (the results of MultiCaseAction), by kind:
 * kind 4 is the voice note dialog (VoiceNoteDialog.stopAndDismiss), which closes once its player
 * has been stopped and released.
 */
package app.subscriber;

import app.dialog.VoiceNoteDialog;
import rx.functions.Action1;

public final class MultiCaseSubscriber implements Action1<Object> {
    public final Object target;
    public final int kind;

    public MultiCaseSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call(Object result) {
        if (kind == 4) {
            ((VoiceNoteDialog) target).dismiss();
        }
    }
}
