/*
 * Run on the UI thread after a background step ends (kind says which). Kind 12 (a voice note
 * uploaded, the owner being VoiceNoteDialog2's upload MultiCallback) is the first commit's
 * app.ui3.TaskDispatcher kind 12: it saves the uploaded note (thought/create), and the reply
 * (VoiceNoteCallback 1) stops the spinner and dismisses the dialog.
 */
package app.fragment;

import app.ui3.TaskDispatcher;

public final class HideRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public HideRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskDispatcher(owner, kind).run();
    }
}
