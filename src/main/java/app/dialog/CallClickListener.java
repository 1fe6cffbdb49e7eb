/*
 * Click handler for VoiceNoteDialog that acts on the dialog's revealState. 1 starts a video call
 * and 2 a voice call through the host BaseActivity, and 3 opens a private chat with the note's
 * author; each then dismisses. Any other value does nothing and leaves the dialog open.
 */
package app.dialog;

import android.view.View;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import com.dx.ttchat.BaseActivity;

public final class CallClickListener implements View.OnClickListener {
    public final VoiceNoteDialog dialog;

    public CallClickListener(VoiceNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.dialog.revealState;
        if (i == 1) {
            ((BaseActivity) this.dialog.getActivity()).callPlusVideo(this.dialog.voiceNote.getUser_id(), 0);
            this.dialog.dismiss();
        } else if (i == 2) {
            ((BaseActivity) this.dialog.getActivity()).callPlusAudio(this.dialog.voiceNote.getUser_id(), 0);
            this.dialog.dismiss();
        } else if (i == 3) {
            // Opens a private conversation whose target is the note author's user id.
            RouteUtils.routeToConversationActivity(this.dialog.getContext(), Conversation.ConversationType.PRIVATE, this.dialog.voiceNote.getUser_id());
            this.dialog.dismiss();
        }
    }
}
