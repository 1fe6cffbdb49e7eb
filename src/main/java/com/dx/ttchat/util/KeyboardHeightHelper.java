/*
 * Watches the soft keyboard of a screen: the screen sets contentView (its content view), registers
 * layoutListener on it, keeps its layoutParams, the status bar height and the callback to tell.
 * mode says which screen set it up.
 */
package com.dx.ttchat.util;

public final class KeyboardHeightHelper {
    public final int mode;
    public Object contentView;
    public Object layoutListener;
    public Object layoutParams;
    public Object callback;
    public int statusBarHeight;
    public int lastVisibleHeight;

    public KeyboardHeightHelper(int mode) {
        this.mode = mode;
    }
}
