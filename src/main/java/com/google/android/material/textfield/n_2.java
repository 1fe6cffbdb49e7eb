/*
 * The app's copy of a Material text field's end icon toggle (a checkable icon, c): when its icon
 * animation ends the icon shows the checked state k and the follow-up animator q starts.
 */
package com.google.android.material.textfield;

import android.animation.Animator;
import android.widget.CompoundButton;

public class n_2 {
    public CompoundButton c;
    public boolean k;
    public Animator q;

    public n_2(CompoundButton c, Animator q) {
        this.c = c;
        this.q = q;
    }
}
