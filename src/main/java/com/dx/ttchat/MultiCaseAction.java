/*
 * Runs one of several deferred actions against a single callbacks object and returns an Observable
 * for the caller to subscribe to. The action is chosen by an index fixed at construction, and the
 * target is cast to the type that index expects. Because call() takes no arguments, each instance
 * carries both its index and its target, so one class can serve as the Func0 for many call sites.
 * A mismatched index and target fails with a ClassCastException only when call() runs.
 */
package com.dx.ttchat;

import android.content.ComponentCallbacks;

import com.dx.ttchat.activity.EditIntroductionActivity;
import com.dx.ttchat.activity.EditNameActivity;
import com.dx.ttchat.activity.HomePageActivity;
import com.dx.ttchat.activity.IntroduceActivity;

import java.io.File;

import app.dialog.VoiceNoteDialog;

import rx.Observable;
import rx.functions.Func0;

public final class MultiCaseAction implements Func0 {

    /**
     * Selects the branch in call(): 0 to 4 each pick a named case, and every other value falls
     * through to the voice note dialog branch.
     */
    public final int caseIndex;
    public final ComponentCallbacks target;

    public MultiCaseAction(ComponentCallbacks callbacks, int index) {
        this.caseIndex = index;
        this.target = callbacks;
    }

    @Override
    public final Object call() {
        ComponentCallbacks target = this.target;
        switch (this.caseIndex) {
            case 0: {
                // Clears the plain files of the cached "image" folder
                MyApplication application = (MyApplication) target;
                // Subfolders are skipped, so only files directly inside this folder are deleted.
                // listFiles returns null when the path is not a readable directory, which is why
                // that result is checked.
                File imageDir = new File(application.getFilesDir(), "image");
                if (imageDir.exists()) {
                    File[] files = imageDir.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            if (!file.isDirectory()) {
                                file.delete();
                            }
                        }
                    }
                }
                return Observable.just("");
            }
            case 1:
                return EditIntroductionActivity.validateText((EditIntroductionActivity) target);
            case 2:
                return EditNameActivity.validateName((EditNameActivity) target);
            case 3:
                ((HomePageActivity) target).stopPlayer();
                // The download is only started here, and the emitted 0 carries no result from it.
                return Observable.just(0);
            case 4:
                return IntroduceActivity.validateIntroduce((IntroduceActivity) target);
            default: {
                VoiceNoteDialog dialog = (VoiceNoteDialog) target;
                // Any pending stop task is cancelled first, so it does not fire after playback has
                // been torn down below.
                if (dialog.handler != null) {
                    dialog.handler.removeCallbacks(dialog.stopTask);
                }
                if (dialog.mediaPlayer != null) {
                    dialog.mediaPlayer.stop();
                    dialog.mediaPlayer.release();
                    // Setting the player to null makes a repeat call skip this block, and playing
                    // is reset along with it.
                    dialog.mediaPlayer = null;
                    dialog.playing = false;
                }
                return Observable.just(0);
            }
        }
    }
}
