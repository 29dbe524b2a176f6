/*
 * Holds the ten views of the route choice layout as public final fields: two route rows, each with
 * a check image and start and end name texts, plus cancel and proceed buttons. The protected
 * constructor sets each field once, from views that a subclass has already found.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_select_route. The layout declares no variables;
 * the fields are the views that the code uses.
 */
public abstract class FragmentSelectRouteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button proceed;

  /**
   * The whole first route row, kept apart from its check image and name texts.
   */
  @NonNull
  public final LinearLayout route1;

  @NonNull
  public final ImageView route1Check;

  @NonNull
  public final TextView route1NameEnd;

  @NonNull
  public final TextView route1NameStart;

  @NonNull
  public final LinearLayout route2;

  @NonNull
  public final ImageView route2Check;

  @NonNull
  public final TextView route2NameEnd;

  @NonNull
  public final TextView route2NameStart;

  /**
   * Parameters run in alphabetical field order, so each NameEnd comes before its NameStart. A
   * subclass that swaps them puts the start and end text into the wrong views.
   */
  protected FragmentSelectRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel,
      Button proceed,
      LinearLayout route1,
      ImageView route1Check,
      TextView route1NameEnd,
      TextView route1NameStart,
      LinearLayout route2,
      ImageView route2Check,
      TextView route2NameEnd,
      TextView route2NameStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.proceed = proceed;
    this.route1 = route1;
    this.route1Check = route1Check;
    this.route1NameEnd = route1NameEnd;
    this.route1NameStart = route1NameStart;
    this.route2 = route2;
    this.route2Check = route2Check;
    this.route2NameEnd = route2NameEnd;
    this.route2NameStart = route2NameStart;
  }
}
