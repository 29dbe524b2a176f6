// Stand-in for Google Play services' LocationAvailability: sent when the GPS provider is turned on
// or off; the app then asks the provider itself, so nothing more is kept.
package com.google.android.gms.location;

public final class LocationAvailability {
    LocationAvailability() {
    }
}
