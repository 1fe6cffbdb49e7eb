/*
 * What the start does on the screens that wait for the user: it agrees to the privacy dialog and
 * logs in by SMS code, reading the code that the stand-in server issued from its debug page.
 * The mobile is the start.mobile property, else a seeded user's.
 */
package host;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dx.ttchat.TestApp;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Flows {
    static final String MOBILE = System.getProperty("start.mobile", "13800000001");

    private final Screens screens;

    Flows(Screens screens) {
        this.screens = screens;
    }

    /** Acts on a screen that waits for the user; other screens are left as they are. */
    static void act(Screens screens, Activity activity) {
        View root = activity.getWindow().getDecorView();
        switch (activity.getClass().getSimpleName()) {
            case "PrivacyDialogActivity":
                clickText(root, "同意");
                break;
            case "PhotoWallActivity":
                clickText(root, "其他手机号登录");
                break;
            case "LoginMobileActivity":
                fillEmpty(root, MOBILE);
                clickText(root, "获取验证码");
                break;
            case "LoginActivity":
                fillEmpty(root, MOBILE);
                clickText(root, "获取验证码");
                TestApp.idle(2);
                fillEmpty(root, smsCode(MOBILE));
                clickText(root, "登录");
                break;
            case "VerifyCodeActivity":
                fillEmpty(root, smsCode(MOBILE));
                clickText(root, "登录");
                break;
            case "IntroduceActivity":
                fillEmpty(root, "你好，很高兴认识大家");
                clickText(root, "完成");
                break;
            case "MainActivity":
                // each tab of the bottom bar (the radio group's row) in turn, and back to the home one, saved under its word
                View group = TestApp.first(root, v -> v instanceof RadioGroup);
                for (String tab : group == null ? new String[0] : new String[] {"发现", "消息", "我的", "首页"}) {
                    clickText((View) group.getParent(), tab);
                    TestApp.idle(2);
                    screens.save("MainActivity-" + tab, root);
                }
                break;
            default:
                break;
        }
    }

    /** Logs the start's user in before a named screen opens: walks the launcher's path to the end. */
    void logIn() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        StartRun.follow(screens, StartRun.open(screens,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
    }

    /** The last SMS code that the stand-in server issued for the mobile. */
    static String smsCode(String mobile) {
        try {
            URL url = new URL(System.getProperty("ttchat.api.base_url") + "debug/sms?mobile=" + mobile);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                Matcher m = Pattern.compile("\"sms_code\"\\s*:\\s*\"?(\\d+)").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                return m.find() ? m.group(1) : "";
            }
        } catch (Exception e) {
            throw new IllegalStateException("no SMS code from the stand-in server", e);
        }
    }

    /** Types the text into the first visible, empty EditText. */
    static boolean fillEmpty(View view, String text) {
        View field = TestApp.first(view, v -> v instanceof EditText && ((EditText) v).getText().length() == 0);
        if (field == null) {
            return false;
        }
        ((EditText) field).setText(text);
        return true;
    }

    /** Clicks the first visible, clickable view whose text (or an image's description) starts with the given words. */
    static boolean clickText(View view, String words) {
        View button = TestApp.first(view, v -> v.isClickable() && (v instanceof TextView
                ? ((TextView) v).getText().toString() : String.valueOf(v.getContentDescription())).startsWith(words));
        return button != null && button.performClick();
    }
}
