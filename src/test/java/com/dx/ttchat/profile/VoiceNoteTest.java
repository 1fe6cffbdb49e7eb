package com.dx.ttchat.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dx.ttchat.activity.EditInfoActivity;
import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.model.User;
import com.dx.ttchat.model.VoiceNote;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui3.DanmuFragment;

/** Recording a voice: a voice note published from a man's home (发布声音), and the voice signature screen. */
public class VoiceNoteTest extends ProfileApp {

    @Test
    @Config(shadows = Microphone.class)
    public void aRecordedVoiceNoteIsPublishedAndDriftsOverTheHome() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        User man = logIn("13900000001");
        home(open(MainActivity.class)).binding.titleView.performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View panel = dialog.getWindow().getDecorView();
        assertNull("nothing recorded yet", shown(panel, "发布"));
        tap(panel, "录制");
        idle(5);
        tap(panel, "停止");
        tap(panel, "发布");
        idle(2);
        assertFalse(dialog.isShowing());

        List<String> owners = new ArrayList<>();
        ViewGroup notes = (ViewGroup) home(open(MainActivity.class)).binding.subtitleView;
        for (int i = 0; i < notes.getChildCount(); i++) {
            VoiceNote note = (VoiceNote) notes.getChildAt(i).getTag();
            owners.add(note.getUser_id() + " " + note.getDuring() + "s");
        }
        assertTrue(owners.toString(), owners.contains(man.getUser_id() + " 5s"));
    }

    @Test
    public void theVoiceSignatureScreenOpensOnRecording() throws Exception {
        newUser();
        EditInfoActivity info = open(EditInfoActivity.class);
        View row = text(info, "录制语音签名");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        View screen = next().getWindow().getDecorView();
        assertNull(shown(screen, "提交"));
        assertNull(shown(screen, "重新录制"));
        assertNull(shown(screen, "审核失败"));
        assertTrue(reachable(shown(screen, "录制")));
        assertNotNull(shown(screen, "点击录制"));
    }

    /** The man's home, the main screen's first page. */
    private static DanmuFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DanmuFragment) {
                return (DanmuFragment) f;
            }
        }
        throw new AssertionError("no home in " + main.getSupportFragmentManager().getFragments());
    }

    /** The first shown view whose text starts with the word, or whose description is the word. */
    private static View shown(View root, String word) {
        return first(root, v -> word.contentEquals(v.getContentDescription() == null ? "" : v.getContentDescription())
                || v instanceof TextView && ((TextView) v).getText().toString().startsWith(word));
    }

    /** Taps the shown control of that word (or the row around it that takes the tap), then idles. */
    private static void tap(View root, String word) {
        View view = shown(root, word);
        assertNotNull(word, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(1);
    }

    /** The device's microphone: what it records is written to the recorder's file when it stops, five seconds long. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private File file;

        @Implementation
        protected void setOutputFile(File file) {
            this.file = file;
            setOutputFile(file.getPath());
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            try {
                Files.write(file.toPath(), new byte[] {0, 0, 0, 0});
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        }
    }
}
