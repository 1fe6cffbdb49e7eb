/*
 * A view binding shared by several layouts: the root view and the views the caller looked up,
 * kept in order in a, b, c, ... i (a is the root). a(View) binds an inflated layout the same way,
 * taking the root and then its descendants in the order the layout declares them.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class c_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    public c_2(Object... views) {
        Object[] v = new Object[9];
        System.arraycopy(views, 0, v, 0, Math.min(views.length, v.length));
        this.a = v[0];
        this.b = v[1];
        this.c = v[2];
        this.d = v[3];
        this.e = v[4];
        this.f = v[5];
        this.g = v[6];
        this.h = v[7];
        this.i = v[8];
    }

    /* Binds root and its descendant views in layout order. */
    public static c_2 a(View root) {
        ArrayList<View> views = new ArrayList<>();
        collect(root, views);
        return new c_2(views.toArray());
    }

    static void collect(View view, ArrayList<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int n = 0; n < group.getChildCount(); n++) {
                collect(group.getChildAt(n), out);
            }
        }
    }
}
