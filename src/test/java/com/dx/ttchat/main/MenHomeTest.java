package com.dx.ttchat.main;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dx.ttchat.TestApp;
import com.dx.ttchat.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ui3.DanmuFragment;

/** The home of a man who isn't staff: the women's list in its pager, and the voice notes drifting over it. */
public class MenHomeTest extends TestApp {

    @Test
    public void aMansHomeListsWomen() throws Exception {
        MainScreenTest.logInAs("13900000001");
        MainActivity main = open(MainActivity.class);
        DanmuFragment home = (DanmuFragment) MainScreenTest.shown(main);
        List<String> names = MainScreenTest.names(MainScreenTest.page(home).getView());
        assertTrue(names.toString(), names.contains("小雨") && names.contains("月半弯") && !names.contains("阿杰"));
        assertTrue(reachable(text(main, "小雨")));
    }

    @Test
    public void theSeedsVoiceNotesDriftBy() throws Exception {
        MainScreenTest.logInAs("13900000001");
        MainActivity main = open(MainActivity.class);
        ViewGroup notes = (ViewGroup) ((DanmuFragment) MainScreenTest.shown(main)).binding.subtitleView;
        assertTrue(times(notes).toString(), times(notes).contains("12s") && times(notes).contains("8s"));
        View note = notes.getChildAt(0);
        int from = ((ViewGroup.MarginLayoutParams) note.getLayoutParams()).leftMargin;
        watch(main, 2);
        assertTrue(((ViewGroup.MarginLayoutParams) note.getLayoutParams()).leftMargin < from);
        // long enough for the first notes to leave the window and come back from the pool
        watch(main, 20);
        assertTrue(times(notes).toString(), times(notes).contains("12s") && times(notes).contains("8s"));
    }

    /** Lets the seconds pass on the shown screen, a frame drawn every fifth of a second, as the display draws it. */
    private static void watch(MainActivity main, int seconds) {
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < seconds * 5; i++) {
            root.draw(new Canvas(bitmap));
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** The durations that the drifting notes show. */
    private static List<String> times(ViewGroup notes) {
        List<String> times = new ArrayList<>();
        first(notes, v -> v instanceof TextView && times.add(((TextView) v).getText().toString()) && false);
        return times;
    }
}
