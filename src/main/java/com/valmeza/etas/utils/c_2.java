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

    /**
     * The swipe indicator's look for a pull of offset pixels toward a refresh distance, with the
     * indicator sizePx tall: the arc grows from 40% of the distance to the full distance (up to 80%
     * of a turn), the arrow with it, and a pull past the distance moves the indicator on more slowly.
     */
    public static swipe.Slingshot s(float offset, float distance, int sizePx) {
        float pulled = Math.abs(offset);
        float max = distance <= 0f ? 1f : distance;
        float fraction = Math.min(1f, pulled / max);
        float progress = Math.max(0f, fraction - 0.4f) / 0.6f;
        float extra = Math.max(0f, Math.min(pulled - max, max * 2f)) / max;
        float tension = (extra / 4f - (extra / 4f) * (extra / 4f)) * 2f;
        int moved = Math.round(max * fraction + max * tension * 2f);
        float rotation = (-0.25f + 0.4f * progress + tension * 2f) * 0.5f;
        return new swipe.Slingshot(moved, 0f, progress * 0.8f, rotation, Math.min(1f, progress));
    }
}
