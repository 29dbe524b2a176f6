// Stand-in for the Google Maps SDK's CircleOptions. Only what a circle reports back (its radius,
// in metres) is kept; the centre, stroke and fill are accepted and dropped, since nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;

public final class CircleOptions {
    double radius;

    public CircleOptions center(LatLng center) {
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }

    public CircleOptions strokePattern(List<PatternItem> pattern) {
        return this;
    }
}
