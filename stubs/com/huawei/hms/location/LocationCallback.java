/* Stand-in for Huawei location kit's LocationCallback (HMS Core can't be had here). */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
