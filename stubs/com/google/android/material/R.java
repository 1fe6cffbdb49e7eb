/* Stand-in for Material's resource class (its repository is not reachable here): the navigation-menu item layouts and
 * the chip close-icon description, defined among the app's resources. */
package com.google.android.material;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}
        public static final int design_navigation_item = com.dx.ttchat.R.layout.design_navigation_item;
        public static final int design_navigation_item_separator = com.dx.ttchat.R.layout.design_navigation_item_separator;
        public static final int design_navigation_item_subheader = com.dx.ttchat.R.layout.design_navigation_item_subheader;
    }

    public static final class string {
        private string() {}
        public static final int mtrl_chip_close_icon_content_description = com.dx.ttchat.R.string.mtrl_chip_close_icon_content_description;
    }
}
