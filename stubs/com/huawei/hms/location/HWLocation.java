/* Stand-in for Huawei location kit's HWLocation (HMS Core can't be had here): a position with its
 * address parts. */
package com.huawei.hms.location;

import android.location.Location;

public class HWLocation {
    private double latitude, longitude, altitude;
    private float accuracy;
    private long time;
    private String provider = "fused";
    private String countryName, state, city, county, street, featureName;

    public HWLocation() {
    }

    public HWLocation(Location l) {
        latitude = l.getLatitude();
        longitude = l.getLongitude();
        altitude = l.getAltitude();
        accuracy = l.getAccuracy();
        time = l.getTime();
        provider = l.getProvider();
    }

    public Location toLocation() {
        Location l = new Location(provider);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setAltitude(altitude);
        l.setAccuracy(accuracy);
        l.setTime(time);
        return l;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double v) { latitude = v; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double v) { longitude = v; }
    public double getAltitude() { return altitude; }
    public float getAccuracy() { return accuracy; }
    public long getTime() { return time; }
    public void setTime(long v) { time = v; }
    public String getProvider() { return provider; }
    public String getCountryName() { return countryName; }
    public void setCountryName(String v) { countryName = v; }
    public String getState() { return state; }
    public void setState(String v) { state = v; }
    public String getCity() { return city; }
    public void setCity(String v) { city = v; }
    public String getCounty() { return county; }
    public void setCounty(String v) { county = v; }
    public String getStreet() { return street; }
    public String getFeatureName() { return featureName; }
}
