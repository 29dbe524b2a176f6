/*
 * Holds three views of its layout as public final fields. The protected constructor sets each one
 * once, from views that a subclass has already found.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tristate.radarview.RadarView;

/**
 * Binding for R.layout.fragment_search_driver. The layout declares no variables;
 * the fields are the views that the code uses.
 */
public abstract class FragmentSearchDriverBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelSearch;

  @NonNull
  public final ImageView mImgRadarBack;

  @NonNull
  public final RadarView radar;

  /**
   * A subclass must pass the views in this order, cancelSearch, mImgRadarBack, radar, whatever
   * their order in the layout.
   */
  protected FragmentSearchDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelSearch,
      ImageView mImgRadarBack,
      RadarView radar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearch = cancelSearch;
    this.mImgRadarBack = mImgRadarBack;
    this.radar = radar;
  }
}
