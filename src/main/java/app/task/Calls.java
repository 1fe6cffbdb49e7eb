/*
 * Lets the small task classes (TaskRunnable and its kin) reach the screens they act on by the
 * names of their methods and fields, so that a task class does not need every screen it can act
 * on to compile before it does. A missing method or field is logged and skipped.
 */
package app.task;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Calls {
    private static final String TAG = "Calls";

    private Calls() {
    }

    /**
     * Calls the public or declared method name of target's class (or its superclasses) that takes
     * args.length arguments; a static method gets target as its first argument when it takes one
     * more argument than given.
     */
    public static Object call(Object target, String name, Object... args) {
        if (target == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name)) {
                    continue;
                }
                boolean isStatic = Modifier.isStatic(m.getModifiers());
                Object[] actual;
                if (m.getParameterCount() == args.length) {
                    actual = args;
                } else if (isStatic && m.getParameterCount() == args.length + 1) {
                    actual = new Object[args.length + 1];
                    actual[0] = target;
                    System.arraycopy(args, 0, actual, 1, args.length);
                } else {
                    continue;
                }
                try {
                    m.setAccessible(true);
                    return m.invoke(isStatic ? null : target, actual);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    Log.w(TAG, c.getName() + "." + name + " failed", e);
                    return null;
                }
            }
        }
        Log.w(TAG, "no method " + name + " on " + target.getClass().getName());
        return null;
    }

    /** The value of target's field name, or null. */
    public static Object field(Object target, String name) {
        if (target == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** Whether target is an activity that is finishing or gone. */
    public static boolean finishing(Object target) {
        return target instanceof android.app.Activity && ((android.app.Activity) target).isFinishing();
    }
}
