/*
 * Exposes the fragment_travel_history layout as a data-binding object that holds one typed view,
 * its RecyclerView. The inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_travel_history. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). A subclass such as
 * FragmentTravelHistoryBindingImpl passes the RecyclerView in through the protected constructor.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvovo.psbscustomer.R;

public abstract class FragmentTravelHistoryBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once during construction, so it can be used as soon as inflate or bind
   * returns.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes 0 for _localFieldCount because it has no observed fields.
   */
  protected FragmentTravelHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.NAME, root, attachToRoot,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelHistoryBinding>inflateInternal(inflater, R.layout.fragment_travel_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate uses a null parent and attachToRoot false, leaving the
    // caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.NAME, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTravelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelHistoryBinding>inflateInternal(inflater, R.layout.fragment_travel_history, null, false, component);
  }

  public static FragmentTravelHistoryBinding bind(@NonNull View view) {
    // The view must come from fragment_travel_history, since the delegate binds it under that
    // layout id and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTravelHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTravelHistoryBinding)bind(component, view, R.layout.fragment_travel_history);
  }
}
