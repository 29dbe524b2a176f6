// Stand-in for Google Play services' LocationRequest. Fixes are taken as Android's LocationManager
// gives them, so only the fastest interval (milliseconds) is kept: it limits how often they come.
package com.google.android.gms.location;

public final class LocationRequest {
    long fastestInterval = 600000;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }
}
