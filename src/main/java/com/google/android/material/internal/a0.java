/*
 * Four paddings of a view, relative to the layout direction: a is the start, b the top, c the end
 * and d the bottom. Window-inset listeners get a copy to add the insets to.
 */
package com.google.android.material.internal;

public class a0 {
    public int a;
    public int b;
    public int c;
    public int d;

    public a0() {
    }

    public a0(int start, int top, int end, int bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    public a0(a0 other) {
        this(other.a, other.b, other.c, other.d);
    }

    /**
     * Read as a load's fallback options (a locations, b of them excluded, c tracks, d of them
     * excluded): whether another location (type 1) or track (any other type) is left to fall
     * back to.
     */
    public boolean a(int type) {
        return type == 1 ? a - b > 1 : c - d > 1;
    }
}
