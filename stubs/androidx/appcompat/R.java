/* Stand-in for AndroidX AppCompat's resource class (Google's repository is not reachable here): the decor view's status
 * guard colours, defined among the app's resources. */
package androidx.appcompat;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static final int abc_decor_view_status_guard = com.dx.ttchat.R.color.abc_decor_view_status_guard;
        public static final int abc_decor_view_status_guard_light = com.dx.ttchat.R.color.abc_decor_view_status_guard_light;
    }
}
