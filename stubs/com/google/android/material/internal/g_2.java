/* Stand-in for Material's NavigationMenuHeaderItem under the shrunk name the app's copy of
 * Material's navigation code uses (g_2): the row that holds the header views. */
package com.google.android.material.internal;

public final class g_2 implements h {
}
