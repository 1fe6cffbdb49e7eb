/*
 * Small helpers the dialogs and lists share:
 * - a dialog window's layout: the padding variants (prepareAttributes and its kin) set the decor
 *   view's padding to left, top, right, bottom and return the window's attributes for the caller
 *   to size and place; the apply variants (applyAttributes and its kin) give the attributes back
 *   to the window;
 * - inflate: a layout inflated with the parent's context;
 * - message builders: a StringBuilder started with a text, and the messages made of two numbers
 *   between three texts;
 * - divideDifference: (a * b - c) / d, a step of a perspective transform.
 */
package app.upload;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {
    private WindowUtils() {
    }

    // --- dialog windows ---

    public static WindowManager.LayoutParams prepareAttributes(Window window, int left, int top, int right, int bottom) {
        window.getDecorView().setPadding(left, top, right, bottom);
        return window.getAttributes();
    }

    public static WindowManager.LayoutParams getAttributes(Window window, int left, int top, int right, int bottom) {
        return prepareAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams createParams(Window window, int left, int top, int right, int bottom) {
        return prepareAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams createLayoutParams(Window window, int left, int top, int right, int bottom) {
        return prepareAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams attributesWithPadding(Window window, int left, int top, int right, int bottom) {
        return prepareAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams applyPadding(Window window, int left, int top, int right, int bottom) {
        return prepareAttributes(window, left, top, right, bottom);
    }

    public static WindowManager.LayoutParams applyLayoutParams(Window window, int left, int top, int right, int bottom) {
        return prepareAttributes(window, left, top, right, bottom);
    }

    public static void applyAttributes(Window window, WindowManager.LayoutParams params) {
        window.setAttributes(params);
    }

    public static void applyLayoutParams(Window window, WindowManager.LayoutParams params) {
        window.setAttributes(params);
    }

    public static void applyParams(Window window, WindowManager.LayoutParams params) {
        window.setAttributes(params);
    }

    public static void setAttributes(Window window, WindowManager.LayoutParams params) {
        window.setAttributes(params);
    }

    public static void setLayoutParams(Window window, WindowManager.LayoutParams params) {
        window.setAttributes(params);
    }

    // --- layouts ---

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    // --- messages ---

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder builderOf(String start) {
        return newBuilder(start);
    }

    public static StringBuilder buildKeyPrefix(String start) {
        return newBuilder(start);
    }

    public static StringBuilder buildMessage(String start) {
        return newBuilder(start);
    }

    /** first, a, middle, b, last: "A migration from 1 to 2 was required ...". */
    public static String buildMessage(int a, int b, String first, String middle, String last) {
        return first + a + middle + b + last;
    }

    /** first, a, middle, b, last, as buildMessage. */
    public static String k(int a, int b, String first, String middle, String last) {
        return buildMessage(a, b, first, middle, last);
    }

    /** The builder so far, then value, then end. */
    public static String l(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    // --- numbers ---

    public static float divideDifference(float a, float b, float c, float d) {
        return (a * b - c) / d;
    }
}
