/*
 * Part of the stand-in for RongCloud IMKit (io.rong.imkit): the kit's own layouts can't be had, so
 * its rows and screens are built in code. An app that overrides a kit layout (a layout resource of
 * the same name, e.g. rc_item_message) gets it inflated instead; views built in code take the ids of
 * the app's resources of the kit's names (id(...)), so the app's lookups by those ids find them.
 */
package io.rong.imkit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class KitViews {
    private KitViews() {
    }

    private static final java.util.Map<String, Integer> GENERATED = new java.util.concurrent.ConcurrentHashMap<>();

    /** The app's id resource of this name, or 0. */
    public static int appId(Context context, String name) {
        if (context == null) return 0;
        try {
            return context.getResources().getIdentifier(name, "id", context.getPackageName());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The app's id resource of this name, else an id generated once for the name. */
    public static int id(Context context, String name) {
        int id = appId(context, name);
        if (id != 0) return id;
        return GENERATED.computeIfAbsent(name, n -> View.generateViewId());
    }

    /** Gives v the id of this name (see id). */
    public static <T extends View> T withId(T v, String name) {
        v.setId(id(v.getContext(), name));
        return v;
    }

    /** Inflates the app's layout of this name if it has one, else returns null. */
    public static View inflateIfPresent(Context context, String layoutName, ViewGroup parent) {
        if (context == null) return null;
        int id;
        try {
            id = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        } catch (RuntimeException e) {
            return null;
        }
        if (id == 0) return null;
        try {
            return LayoutInflater.from(context).inflate(id, parent, false);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
