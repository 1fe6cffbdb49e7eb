package com.dx.ttchat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dx.ttchat.activity.MainActivity;
import com.dx.ttchat.activity.StartActivity;
import com.dx.ttchat.model.User;

import com.tencent.mmkv.MMKV;

import io.rong.imkit.IMCenter;
import io.rong.imlib.ImCloud;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import app.api.ApiClient;
import app.api.ApiService;

/**
 * What the tests share: the stand-in server, a user logged in as the verification-code screen
 * does it (MyApplication.setUser with the login reply), screens opened with Robolectric, and
 * finding, typing into and clicking views by their text. A test that extends it runs under
 * Robolectric, and the screens that it opened are destroyed after it, as leaving the app does, so
 * that their listeners on the app's shared buses don't outlive the test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestApp {
    private static int mobiles;
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Each test starts on a new stand-in server with the seed's state and an empty IM (logIn's first
     * user is the seed's first of its numbers again); Robolectric's media player plays only the media it is told
     * of: here every source is a ten-second clip.
     */
    @Before
    public void freshServerAndMedia() {
        TestServer.fresh();
        ImCloud.reset();
        mobiles = 0;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            // the app's one main screen lives as long as the app and keeps its IM listener; here the
            // next test's app has its own, so this one's leaves with the test
            if (opened.get(i).get() instanceof MainActivity) {
                IMCenter.getInstance().removeOnReceiveMessageListener(((MainActivity) opened.get(i).get()).messageListener);
            }
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed by the app
            }
        }
        opened.clear();
        idle(1);
    }

    /**
     * Logs a new user in by SMS code on the stand-in server, stores it as the app does and opens the
     * main screen under the screens that the test opens next.
     */
    public static User logIn() {
        return logIn(String.format("1390000%04d", ++mobiles));
    }

    public static User logIn(String mobile) {
        TestServer.start();
        try {
            ApiService api = ApiClient.getInstance().getService();
            String code = String.valueOf(api.sendSmsCode(mobile).execute().body().getData().getSms_code());
            User user = api.login("1", mobile, code, "", "").execute().body().getData();
            MyApplication.getInstance().setUser(user);
            // then the app is launched as by a user who agreed to the privacy terms before: the
            // start screen's init call, then the main screen, which loads the profile and connects the IM
            MMKV.defaultMMKV().encode("isPrivacyAgreed", true);
            // what the app's start does once the terms are agreed (DelayedTaskRunnable 3): the IM starts
            if (MyApplication.getInstance().rongInitTime == 0) {
                MyApplication.getInstance().initRongIM();
            }
            open(StartActivity.class);
            idle(2);
            Intent main = nextStarted();
            open(MainActivity.class, main);
            while (nextStarted() != null) {
                // what the main screen started on its own (reminders) is not the test's
            }
            return user;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates, starts and shows the activity, then lets the server's replies land. */
    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle(2);
        return activity;
    }

    /** The activity that was started last, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper through the given seconds of simulated time, a fifth of a second at a
     * time, with real pauses between, so that replies from the network threads land.
     */
    public static void idle(int seconds) {
        for (int i = 0; i < seconds * 5; i++) {
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** How many handlers the app's event dispatcher holds for the tag. */
    public static int handlers(String tag) {
        Map<?, ?> tags = (Map<?, ?>) app.callback.CallbackDispatcher.getInstance().getTarget();
        List<?> list = tags == null ? null : (List<?>) tags.get(tag);
        return list == null ? 0 : list.size();
    }

    /** The first shown view whose text contains the words, or null. */
    public static TextView text(Activity activity, String words) {
        return (TextView) first(activity.getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().contains(words));
    }

    /** Clicks the first shown, clickable view whose text starts with the words, then idles. */
    public static boolean click(Activity activity, String words) {
        View button = first(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isClickable()
                && ((TextView) v).getText().toString().startsWith(words));
        boolean clicked = button != null && button.performClick();
        idle(2);
        return clicked;
    }

    /** Types the text into the first shown, empty field. */
    public static boolean fill(Activity activity, String text) {
        View field = first(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && ((EditText) v).getText().length() == 0);
        if (field != null) {
            ((EditText) field).setText(text);
        }
        return field != null;
    }

    /** The first shown view, in layout order, that the test accepts, or null. */
    public static View first(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A word made from a view's id, as the layouts once showed in place of a real word: "Title", "Confirm button", "Layout3". */
    private static final Pattern ID_WORD = Pattern.compile("[A-Z][a-z]+( ?[A-Za-z][a-z]*)*[0-9]*");

    /** The shown texts of the screen that are words made from ids; a screen should show none. */
    public static List<String> idWords(Activity activity) {
        return idWords(activity.getWindow().getDecorView());
    }

    /** The shown texts under the view (a dialog's window, say) that are words made from ids. */
    public static List<String> idWords(View root) {
        List<String> words = new ArrayList<>();
        first(root, v -> {
            if (v instanceof TextView) {
                String text = ((TextView) v).getText().toString().trim();
                if (ID_WORD.matcher(text).matches()) {
                    words.add(text);
                }
            }
            return false;
        });
        return words;
    }

    /** Whether a user can see the view: it has a size and lies inside the window, or inside a shown parent that scrolls. */
    public static boolean reachable(View view) {
        Rect shown = new Rect();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight()) {
            return true;
        }
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if ((parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView) && ((View) parent).getGlobalVisibleRect(shown)) {
                return true;
            }
        }
        return false;
    }
}
