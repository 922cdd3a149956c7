// Stand-in for Baidu location's BDLocation: a fix built with its values (61 GPS, 161 network).
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final int locType;

    public BDLocation(double latitude, double longitude, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocType() {
        return locType;
    }

    /**
     * Altitude, radius and speed are always 0 in this stub, whereas Baidu's BDLocation reports the
     * values of the fix.
     */
    public double getAltitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public float getSpeed() {
        return 0;
    }
}
