package com.dx.ttchat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.faceunity.FaceBeautyActivity;
import com.faceunity.nama.ui.FaceUnityView;
import com.tencent.mmkv.MMKV;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Shadows;

import effect.BeautyCallback;
import engine.BeautyEngine;

/** The beauty settings: the panel changes a beauty intensity of the face beauty item, and it is kept for the next session. */
public class BeautyTest extends TestApp {
    /** Drags the panel's bar to the value, as the user's finger does. */
    static void drag(FaceUnityView panel, int value) {
        SeekBar bar = panel.getSeekBar();
        bar.setProgress(value);
        Shadows.shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, value, true);
    }

    @Test
    public void beautyScreenSetsWhiteningAndKeepsIt() throws Exception {
        logIn();
        FaceBeautyActivity screen = open(FaceBeautyActivity.class);
        assertTrue(click(screen, "美白"));
        drag(screen.faceUnityView, 60);
        BeautyCallback effect = (BeautyCallback) BeautyEngine.getInstance().engine.callback;
        assertEquals(0.6, effect.getColorIntensity(), 0.001);
        assertTrue(click(screen, "完成"));
        assertTrue(screen.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        assertTrue(MMKV.mmkvWithID("faceunity").decodeString("faceBeautyData").contains("\"colorIntensity\":0.6"));
    }
}
