package com.velvovo.psbscustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.custom_info_marker. The layout declares no variables;
 * the code reads no views through it.
 */
public abstract class CustomInfoMarkerBinding extends ViewDataBinding {
  protected CustomInfoMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
