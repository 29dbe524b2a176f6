// Stand-in for the radar view library's radar view: a FrameLayout with the centre view in the
// middle and each object's view at its bearing from the centre, its distance scaled so that the
// range reaches the nearer edge. A tap on an object's view is reported with the object's index.
package com.tristate.radarview;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class RadarView extends FrameLayout {
    public interface CallBack {
        void onObjectClick(int objectId, ObjectModel data);
    }

    private double range;
    private LatLongCs center;
    private final List<ObjectModel> objects = new ArrayList<>();
    private CallBack callBack;

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setupData(double range, List<ObjectModel> objects, LatLongCs center, View centerView) {
        this.range = range;
        this.center = center;
        this.objects.clear();
        this.objects.addAll(objects);
        removeAllViews();
        addView(centerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        for (int i = 0; i < this.objects.size(); i++) {
            ObjectModel object = this.objects.get(i);
            int objectId = i;
            object.view.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.onObjectClick(objectId, object);
                }
            });
            addView(object.view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void setUpCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double radius = Math.min(right - left, bottom - top) / 2.0;
        float[] results = new float[2];
        for (ObjectModel object : objects) {
            Location.distanceBetween(center.latitude, center.longitude, object.latitude, object.longitude, results);
            double bearing = Math.toRadians(results[1]);
            double scaled = object.distance / range * radius;
            object.view.offsetLeftAndRight((int) Math.round(Math.sin(bearing) * scaled));
            object.view.offsetTopAndBottom((int) Math.round(-Math.cos(bearing) * scaled));
        }
    }
}
