package com.velvovo.psbscustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for R.layout.fragment_raise_hand_main. The layout declares no variables;
 * the fields are the views that the code uses.
 */
public abstract class FragmentRaiseHandMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  protected FragmentRaiseHandMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
