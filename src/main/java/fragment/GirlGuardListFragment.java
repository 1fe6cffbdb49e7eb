/*
 * A page of the female user's "my guard" screen (GuardForGirlActivity): the guard list of the
 * type its "type" argument names (1 or 2), as GuardListFragment shows it.
 */
package fragment;

import app.ui3.GuardListFragment;

public class GirlGuardListFragment extends GuardListFragment {
}
