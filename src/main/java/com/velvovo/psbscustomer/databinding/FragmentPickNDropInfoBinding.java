package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_pick_n_drop_info. The layout declares no variables, so the class only
 * exposes the views the code uses.
 */
public abstract class FragmentPickNDropInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button proceed;

  @NonNull
  public final Button close;

  protected FragmentPickNDropInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button proceed,
      Button close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceed = proceed;
    this.close = close;
  }
}
