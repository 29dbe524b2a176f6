package com.velvovo.psbscustomer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_recharge_request_summary. The layout declares no variables;
 * the code reads no views through it.
 */
public abstract class FragmentRechargeRequestSummaryBinding extends ViewDataBinding {
  protected FragmentRechargeRequestSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
