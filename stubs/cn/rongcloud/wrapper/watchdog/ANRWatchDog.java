/*
 * Stand-in for RongCloud wrapper's ANRWatchDog (cn.rongcloud.wrapper.watchdog): watches the main
 * thread for stalls. a(...), its tick run on the main thread, records that the thread answered.
 */
package cn.rongcloud.wrapper.watchdog;

public class ANRWatchDog {
    private volatile long lastTick;

    public static void a(ANRWatchDog dog) {
        if (dog != null) dog.lastTick = System.currentTimeMillis();
    }

    public long getLastTick() {
        return lastTick;
    }
}
