/* Stand-in for Huawei location kit's LocationRequest (HMS Core can't be had here). */
package com.huawei.hms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    private int numUpdates = Integer.MAX_VALUE;
    private long interval = 3600000L;
    private boolean needAddress;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }
    public int getPriority() { return priority; }
    public LocationRequest setNumUpdates(int n) { this.numUpdates = n; return this; }
    public int getNumUpdates() { return numUpdates; }
    public LocationRequest setInterval(long ms) { this.interval = ms; return this; }
    public long getInterval() { return interval; }
    public LocationRequest setNeedAddress(boolean need) { this.needAddress = need; return this; }
    public boolean isNeedAddress() { return needAddress; }
}
