// Stand-in for the Google Maps SDK's GoogleMap: keeps markers, polylines, circles and the camera,
// builds info windows through the InfoWindowAdapter, and while the my-location layer is on takes
// fixes from Android's LocationManager (GPS provider). Draws nothing.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final Context context;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private LatLngBounds cameraTargetBounds;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoWindowMarker;
    private View infoWindow;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private LocationListener myLocationListener;
    private Location myLocation;

    GoogleMap(Context context) {
        this.context = context;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        return circle;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return markers;
    }

    /**
     * The SDK's GoogleMap has no getters for its markers, polylines or circles. These lists are
     * the stub's own and are handed out live.
     */
    public List<Polyline> getPolylines() {
        return polylines;
    }

    public List<Circle> getCircles() {
        return circles;
    }

    public void moveCamera(CameraUpdate update) {
        // For bounds, the SDK picks the greatest zoom that fits them on screen. This stub keeps
        // the current zoom and only centres on them.
        CameraPosition position = update.position != null ? update.position
                : CameraPosition.fromLatLngZoom(update.bounds.getCenter(), camera.zoom);
        LatLngBounds limit = cameraTargetBounds;
        if (limit != null) {
            LatLng target = position.target;
            position = CameraPosition.fromLatLngZoom(new LatLng(
                    Math.max(limit.southwest.latitude, Math.min(limit.northeast.latitude, target.latitude)),
                    Math.max(limit.southwest.longitude, Math.min(limit.northeast.longitude, target.longitude))),
                    position.zoom);
        }
        camera = position;
    }

    /** Nothing is drawn, so the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
        moveCamera(CameraUpdateFactory.newCameraPosition(camera));
    }

    /** Returns whether the style is a JSON array of style rules. */
    public boolean setMapStyle(MapStyleOptions style) {
        try {
            new JSONArray(style.json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Padding is ignored here. The SDK uses it to shift where the camera centres and where map
     * controls sit.
     */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Shows the info window of this marker (null: none), built through the InfoWindowAdapter. */
    public void showInfoWindow(Marker marker) {
        infoWindowMarker = marker;
        infoWindow = null;
        if (marker != null && infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoWindow(marker);
            if (infoWindow == null) {
                infoWindow = infoWindowAdapter.getInfoContents(marker);
            }
        }
    }

    public Marker getInfoWindowMarker() {
        return infoWindowMarker;
    }

    /** The view the InfoWindowAdapter built for the shown info window, or null. */
    public View getInfoWindow() {
        return infoWindow;
    }

    /** Nothing is drawn, so no marker is ever tapped. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public boolean isMyLocationEnabled() {
        return myLocationListener != null;
    }

    public void setMyLocationEnabled(boolean enabled) {
        LocationManager locationManager = context.getSystemService(LocationManager.class);
        if (enabled && myLocationListener == null) {
            myLocationListener = location -> {
                if (onMyLocationChangeListener != null) {
                    onMyLocationChangeListener.onMyLocationChange(location);
                }
                myLocation = location;
            };
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                    myLocationListener, Looper.getMainLooper());
        } else if (!enabled && myLocationListener != null) {
            locationManager.removeUpdates(myLocationListener);
            myLocationListener = null;
        }
    }

    /** The last fix of the my-location layer; the listener hears of a fix before it lands here. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }
}
