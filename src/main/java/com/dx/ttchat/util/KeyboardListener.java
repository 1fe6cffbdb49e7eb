/*
 * The callback of a KeyboardHeightHelper: owner is the screen to tell when the keyboard shows or
 * hides, kind which screen it is.
 */
package com.dx.ttchat.util;

public final class KeyboardListener {
    public final Object owner;
    public final int kind;

    public KeyboardListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
