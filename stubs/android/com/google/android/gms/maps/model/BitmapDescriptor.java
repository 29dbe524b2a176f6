// Stand-in for the Google Maps SDK's BitmapDescriptor: a marker icon. Nothing is drawn, so the
// picture is not kept.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
