/*
 * Runnable that forwards a stored int value to one of two posted-callback classes, chosen by kind.
 */
package com.dx.ttchat.rong.fragment;

import androidx.lifecycle.j0_2;

public final class ConversationDispatchRunnable implements Runnable {
    public final int kind;

    public final j0_2 target;
    public final int value;

    public ConversationDispatchRunnable(j0_2 target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // kind 0 passes the value to ConversationExFragment$5.runPosted, and any other kind goes
        // to ConversationOldFragment$5.runPosted; target must be an instance of the matching
        // class, or the cast throws.
        switch (this.kind) {
            case 0:
                ConversationExFragment$5.runPosted((ConversationExFragment$5) this.target, this.value);
                return;
            default:
                ConversationOldFragment$5.runPosted((ConversationOldFragment$5) this.target, this.value);
                return;
        }
    }
}
