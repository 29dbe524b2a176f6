package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_rate_ride. The layout declares no variables;
 * the fields are the views that the code uses.
 */
public abstract class FragmentRateRideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submit;

  protected FragmentRateRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      RecyclerView recyclerView,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }
}
