// Stand-in for the radar view library's LatLongCs: a latitude/longitude pair in degrees.
package com.tristate.radarview;

public class LatLongCs {
    final double latitude;
    final double longitude;

    public LatLongCs(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
