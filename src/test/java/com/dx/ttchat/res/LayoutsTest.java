package com.dx.ttchat.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dx.ttchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Every binding of the app (a class of src/main/java with a static method that makes it from a
 * LayoutInflater or binds it to a View) finds in its layout the views that it looks up, of the
 * classes that it casts them to: a missing view throws "Missing required view", a wrong one a
 * ClassCastException. And every layout inflates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {
    /** The bindings that only bind a view inflated by their callers: its layout and the view's id (0: the root). */
    private static final Map<String, int[]> BOUND = Map.of(
            "ui.binding.ConfigBinding", new int[] {2131493289, 0},
            "ui.binding.SettingsPanelBinding", new int[] {2131493236, 0},
            "ui.binding.MessagePanelBinding", new int[] {2131493286, 0},
            "ui.binding.TitleBarBinding", new int[] {R.layout.activity_about, 2131298316},
            "app.util2.ImageDecodeHelper", new int[] {R.layout.activity_album, 2131298316},
            "app.util4.TitleBarBinding", new int[] {R.layout.activity_about, 2131298316},
            "header.HeaderBinding", new int[] {R.layout.activity_setting, 2131298316},
            "header.HeaderBarBinding", new int[] {R.layout.activity_meet, 2131298316},
            "titlebar.TitleBarHolder", new int[] {R.layout.activity_help, 2131298316},
            "androidx.appcompat.app.r0_2", new int[] {R.layout.activity_my_daoju, 2131298316});

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        List<Class<?>> bindings = bindings();
        assertTrue(bindings.size() > 20);
        for (Class<?> type : bindings) {
            boolean inflated = false;
            for (Method method : type.getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (!Modifier.isStatic(method.getModifiers()) || method.getReturnType() != type
                        || params.length == 0 || params[0] != LayoutInflater.class) {
                    continue;
                }
                inflated = true;
                Object[] args = {inflater, new FrameLayout(activity), false};
                check(failures, type.getName() + "." + method.getName(), method, Arrays.copyOf(args, params.length));
            }
            int[] bound = BOUND.get(type.getName());
            if (!inflated && bound == null) {
                failures.add(type.getName() + ": no layout listed to bind it to");
            } else if (!inflated) {
                View root = inflater.inflate(bound[0], new FrameLayout(activity), false);
                View view = bound[1] == 0 ? root : root.findViewById(bound[1]);
                check(failures, type.getName() + ".bind", type.getMethod(bindName(type), View.class), view);
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            try {
                inflater.inflate(field.getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failures.add(field.getName() + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    private static void check(List<String> failures, String name, Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            failures.add(name + ": " + e.getCause());
        } catch (ReflectiveOperationException | RuntimeException e) {
            failures.add(name + ": " + e);
        }
    }

    private static String bindName(Class<?> type) {
        for (Method method : type.getMethods()) {
            Class<?>[] params = method.getParameterTypes();
            if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == type
                    && params.length == 1 && params[0] == View.class) {
                return method.getName();
            }
        }
        throw new AssertionError(type.getName());
    }

    /** The app's own classes (stand-ins left out) whose code holds such a static method. */
    private static List<Class<?>> bindings() throws Exception {
        Path classes = Paths.get("target/classes");
        List<Class<?>> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = classes.relativize(file).toString().replace(".class", "");
                String text = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
                String self = ")L" + name + ";";
                if (!text.contains("(Landroid/view/View;" + self) && !text.contains("(Landroid/view/LayoutInflater;" + self)
                        && !text.contains("(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;" + self)
                        && !text.contains("(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z" + self)
                        || Files.exists(Paths.get("stubs", name.replaceAll("\\$.*", "") + ".java"))) {
                    continue;
                }
                found.add(Class.forName(name.replace('/', '.'), false, LayoutsTest.class.getClassLoader()));
            }
        }
        return found;
    }
}
