/*
 * Holds direct references to the history screen's back button, ViewPager and TabLayout. The
 * subclass resolves each one from the inflated layout, and the constructor only stores them,
 * without linking the tabs to the pager.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      ViewPager pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
