/* Stand-in for Glide's ConnectivityMonitor.ConnectivityListener under the short name the app's
 * copy of Glide's connectivity monitor uses (com.bumptech.glide.manager.o_2). */
package com.bumptech.glide.manager;

public interface o_2 extends ConnectivityMonitor.ConnectivityListener {
}
