/*
 * Holds direct references to the cards screen's back button, the linkCard text and linkCard1
 * button, noDataLayout, a RecyclerView and a SwipeRefreshLayout. The subclass resolves them from
 * the inflated layout and passes them in alphabetical field order. The constructor stores each as
 * a final field and sets no listener, adapter or visibility.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityMyCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView linkCard;

  /**
   * A Button separate from the TextView linkCard, so the two are held as distinct fields of
   * different types.
   */
  @NonNull
  public final Button linkCard1;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresher;

  protected ActivityMyCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView linkCard,
      Button linkCard1,
      LinearLayout noDataLayout,
      RecyclerView recyclerView,
      SwipeRefreshLayout refresher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.linkCard = linkCard;
    this.linkCard1 = linkCard1;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.refresher = refresher;
  }
}
