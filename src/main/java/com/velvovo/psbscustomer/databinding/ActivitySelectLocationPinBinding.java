/*
 * Holds final references to one MapView and two Buttons, assigned once by the subclass constructor
 * so callers can use them without looking views up by id.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class ActivitySelectLocationPinBinding extends ViewDataBinding {
  @NonNull
  public final Button dismiss;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button select;

  /**
   * _localFieldCount goes to the base class unchanged; the subclass in this document passes 0.
   */
  protected ActivitySelectLocationPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismiss,
      MapView mapView,
      Button select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
    this.mapView = mapView;
    this.select = select;
  }
}
