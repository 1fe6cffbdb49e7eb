/* Stand-in for Material's NavigationView menu callback owner under the shrunk name the app's merged
 * classes use (com.google.android.material.navigation.m_2); the app only checks it is there. */
package com.google.android.material.navigation;

public final class m_2 {
}
