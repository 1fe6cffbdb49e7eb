/* Stand-in for Huawei location kit's LocationResult (HMS Core can't be had here). */
package com.huawei.hms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<HWLocation> locations;

    public LocationResult(List<HWLocation> locations) {
        this.locations = locations == null ? Collections.emptyList() : locations;
    }

    public static LocationResult create(List<HWLocation> locations) {
        return new LocationResult(locations);
    }

    public List<HWLocation> getHWLocationList() { return locations; }

    public HWLocation getLastHWLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }

    public List<Location> getLocations() {
        List<Location> out = new ArrayList<>();
        for (HWLocation l : locations) out.add(l.toLocation());
        return out;
    }

    public Location getLastLocation() {
        HWLocation l = getLastHWLocation();
        return l == null ? null : l.toLocation();
    }
}
