/*
 * The start's walk inside Robolectric: opens the launcher activity (or the screen named in
 * start.args), follows every activity that a screen starts, and saves each screen's picture and
 * view dump through Screens. StartHost runs it; it is the host's part, not a test.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dx.ttchat.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StartRun {
    static final int MAX_SCREENS = 40;

    @Test
    public void run() throws Exception {
        Screens screens = new Screens(new File(System.getProperty("start.out", "target/start")));
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's media player plays only the media it is told of: every source is a ten-second clip
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0));
        String[] args = System.getProperty(StartHost.ARGS_PROPERTY, "").trim().split("\\s+");
        Intent intent;
        if (args[0].isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
        } else {
            new Flows(screens).logIn();
            intent = new Intent().setClassName(app, args[0]);
            for (int i = 1; i < args.length; i++) {
                String[] kv = args[i].split("=", 2);
                intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        Activity first = open(screens, intent);
        follow(screens, first);
    }

    /** Builds, starts and shows the activity that the intent names, then saves its screen. */
    static Activity open(Screens screens, Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        TestApp.idle(2);
        screens.save(controller.get());
        return controller.get();
    }

    /** Opens, in turn, each activity that the screens start, until none is left. */
    static void follow(Screens screens, Activity current) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        for (int n = 0; n < MAX_SCREENS; n++) {
            TestApp.idle(3);
            Flows.act(screens, current);
            TestApp.idle(3);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return;
            }
            current = open(screens, next);
        }
    }
}
