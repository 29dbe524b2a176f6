// Stand-in for the Google Maps SDK's Marker: stays on its map until removed; its info window is
// built by the map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final MarkerOptions options;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    public float getRotation() {
        return options.rotation;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (map.getInfoWindowMarker() == this) {
            map.showInfoWindow(null);
        }
    }

    public void remove() {
        hideInfoWindow();
        map.getMarkers().remove(this);
    }
}
