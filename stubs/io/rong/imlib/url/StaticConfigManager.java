/*
 * Stand-in for RongCloud IMLib's StaticConfigManager (io.rong.imlib.url): keeps the navigation
 * (server address) settings. The in-process IM has no servers, so a(...), the deferred refresh job,
 * only records when it ran.
 */
package io.rong.imlib.url;

public class StaticConfigManager {
    private long refreshedAt;

    public static void a(StaticConfigManager manager) {
        if (manager != null) manager.refreshedAt = System.currentTimeMillis();
    }

    public long getRefreshedAt() {
        return refreshedAt;
    }
}
