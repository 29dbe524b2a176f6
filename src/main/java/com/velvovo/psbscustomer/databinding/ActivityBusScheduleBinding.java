/*
 * Holds final, non-null references to the bus-schedule layout's back button, its
 * SwipeRefreshLayout, and its two RecyclerViews named up and down. A subclass finds the views and
 * passes them in.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityBusScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView downRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView upRecyclerView;

  protected ActivityBusScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RecyclerView downRecyclerView,
      SwipeRefreshLayout refresher,
      RecyclerView upRecyclerView) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.downRecyclerView = downRecyclerView;
    this.refresher = refresher;
    this.upRecyclerView = upRecyclerView;
  }
}
