// Stand-in for the Google Maps SDK's Gap: an empty stretch of a stroke pattern.
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
    public Gap(float length) {
    }
}
