/* Stand-in for Material's NavigationMenuItem (the rows of a navigation menu's adapter) under the
 * shrunk name the app's copy of Material's navigation code uses (com.google.android.material.internal.h). */
package com.google.android.material.internal;

public interface h {
}
