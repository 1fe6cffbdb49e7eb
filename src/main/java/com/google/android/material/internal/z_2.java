/*
 * Told when window insets reach a view: gets the view, the insets and a copy of the view's initial
 * relative padding (a0), and returns the insets it leaves for the view's children.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface z_2 {
    WindowInsetsCompat j0(View view, WindowInsetsCompat insets, a0 initialPadding);
}
