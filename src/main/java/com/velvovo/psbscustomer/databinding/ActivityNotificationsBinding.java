/*
 * Holds typed, non-null-annotated references to four views of a layout: an ImageView, a
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. The concrete subclass finds them and
 * passes them in, and the constructor only stores them.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  /**
   * View arguments arrive in field-name order; _localFieldCount goes straight to ViewDataBinding
   * as the number of observable fields tracked.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      LinearLayout noDataLayout,
      RecyclerView recyclerView,
      SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }
}
