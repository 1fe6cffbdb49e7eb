/*
 * A page of the female user's "my guard" screen (GuardForGirlActivity): the guard list of the
 * type its "type" argument names (1 or 2), with the header of her own guard (guardMe), as
 * GuardListFragment2 shows it; ApiResponseCallback kind 28 hands both pages the GuardMe.
 */
package fragment;

import app.ui3.GuardListFragment2;

public class GirlGuardListFragment extends GuardListFragment2 {
}
