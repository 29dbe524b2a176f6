// Stand-in for the radar view library's ObjectModel: an object shown on the radar, with its
// position, its distance from the radar's centre in metres, and the view that shows it.
package com.tristate.radarview;

import android.view.View;

public class ObjectModel {
    final double latitude;
    final double longitude;
    final double distance;
    final View view;

    public ObjectModel(double latitude, double longitude, double distance, View view) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.view = view;
    }
}
