package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_raise_hand_info. The layout declares no variables, so the class only
 * exposes the views the code uses.
 */
public abstract class FragmentRaiseHandInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button next;

  @NonNull
  public final Button close;

  protected FragmentRaiseHandInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next,
      Button close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
    this.close = close;
  }
}
