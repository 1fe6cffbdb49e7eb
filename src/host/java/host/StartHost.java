/*
 * The start: runs the app under Robolectric (its host here) from the manifest's launcher activity,
 * with the stand-in server up on loopback, and leaves a PNG screenshot and a dump of the visible
 * views of each screen that it reaches in target/start/ (or the folder given by -Dstart.out).
 *
 *   mvn -q test-compile exec:exec@start                       the launcher, through to the main screen
 *   mvn -q test-compile exec:exec@start -Dstart.args="com.dx.ttchat.activity.SettingActivity uid=2"
 *                                                              one named screen (extras as key=value)
 *                                                              for the logged-in user
 */
package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.AppServer;

public final class StartHost {
    /** The screen to open and its extras, read by StartRun inside Robolectric's class loader. */
    public static final String ARGS_PROPERTY = "start.args";

    /** The application and launcher classes that the manifest names. */
    static final String[] START_CLASSES = {"com.dx.ttchat.MyApplication", "com.dx.ttchat.activity.StartActivity"};

    public static void main(String[] args) throws Exception {
        for (String name : START_CLASSES) {
            try {
                Class.forName(name, false, StartHost.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                System.out.println("the start stops here: " + name + " is not in the build yet (see build-excludes.txt)");
                System.exit(2);
            }
        }
        String base = AppServer.start(0);
        System.out.println("stand-in server at " + base);
        System.setProperty(ARGS_PROPERTY, String.join(" ", args).trim());
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("the start stopped: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        AppServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
