package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * Binding for R.layout.fragment_select_location. The layout declares no variables;
 * the fields are the views that the code uses.
 */
public abstract class FragmentSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button dismiss;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final Button select;

  protected FragmentSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismiss,
      MapView mapView,
      Button select) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismiss = dismiss;
    this.mapView = mapView;
    this.select = select;
  }
}
