/*
 * Registered with an activity whose first frame the image requests wait for: m is called with the
 * activity (a FragmentActivity) to register itself; implementations with nothing to wait for do
 * nothing.
 */
package com.bumptech.glide.manager;

import androidx.fragment.app.d0_2;

public interface g_2 {
    void m(d0_2 activity);
}
