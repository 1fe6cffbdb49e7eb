/*
 * The app's shared helper class whose package names the private preferences file of the IFAA
 * check (CallbackDispatcher opens it by this class's package name).
 */
package com.valmeza.etas.utils;

public final class c_2 {
    private c_2() {
    }

    /** The value of a semantics property in the config, or null where it is not set. */
    public static Object j(semantics.A11yConfig config, semantics.PropertyKey<?> key) {
        return config.getOrNull(key);
    }

    /** A deep copy of the key arrays (each array copied; null entries stay null). */
    public static byte[][] d(byte[][] keys) {
        if (keys == null) {
            return null;
        }
        byte[][] copy = new byte[keys.length][];
        for (int i = 0; i < keys.length; i++) {
            copy[i] = keys[i] == null ? null : keys[i].clone();
        }
        return copy;
    }
}
