/* Stand-in for Material's TextDrawableHelper.TextDrawableDelegate under the shrunk name the app's copy
 * of Material code uses (s_2; its repository is not reachable here): a is told when the text's size
 * changed (a font arrived). */
package com.google.android.material.internal;

public interface s_2 {
    void a();
}
