/* Stand-in for AndroidX RecyclerView's resource class (Google's repository is not reachable here): its item-touch
 * dimensions, defined among the app's resources (res/values/extra_androidx.xml). */
package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}
        public static final int item_touch_helper_swipe_escape_max_velocity = com.dx.ttchat.R.dimen.item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity = com.dx.ttchat.R.dimen.item_touch_helper_swipe_escape_velocity;
    }
}
