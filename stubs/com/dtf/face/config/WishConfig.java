/* Stand-in for WishConfig (Alibaba Cloud real-person face verification SDK; its service can't be had
 * here): the spoken-consent (wish) step's settings. */
package com.dtf.face.config;

public class WishConfig {
    public String wishContent;
    public String controlConfig;

    /** The settings from the service's texts; null when there is no wish content. */
    public static WishConfig parse(String wishContent, String controlConfig) {
        if (wishContent == null || wishContent.isEmpty()) return null;
        WishConfig c = new WishConfig();
        c.wishContent = wishContent;
        c.controlConfig = controlConfig;
        return c;
    }
}
