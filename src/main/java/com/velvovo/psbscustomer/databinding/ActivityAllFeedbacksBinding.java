/*
 * Holds final, non-null references to the views with ids in the all-feedbacks layout, so screens
 * use them without findViewById. A subclass finds the views and hands them to the constructor.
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

public abstract class ActivityAllFeedbacksBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFeedback;

  @NonNull
  public final Button addMore;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityAllFeedbacksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFeedback,
      Button addMore,
      ImageView backBtn,
      LinearLayout noDataLayout,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFeedback = addFeedback;
    this.addMore = addMore;
    this.backBtn = backBtn;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
  }
}
