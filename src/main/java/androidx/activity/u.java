/*
 * Interface that extends a0 and adds getOnBackPressedDispatcher, which returns an s_2.
 */
package androidx.activity;

import androidx.lifecycle.a0;

public interface u extends a0 {
	s_2 getOnBackPressedDispatcher();
}
