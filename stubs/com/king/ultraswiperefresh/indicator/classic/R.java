/*
 * Stand-in for UltraSwipeRefresh's classic indicator resource class (the AAR's R; the library is
 * served only by JitPack here): its drawables, the arrow and the refreshing icon, which the app's
 * resources hold under the same names.
 */
package com.king.ultraswiperefresh.indicator.classic;

public final class R {

    private R() {
    }

    public static final class drawable {
        public static int usr_classic_arrow = com.dx.ttchat.R.drawable.usr_classic_arrow;
        public static int usr_classic_refreshing = com.dx.ttchat.R.drawable.usr_classic_refreshing;

        private drawable() {
        }
    }
}
