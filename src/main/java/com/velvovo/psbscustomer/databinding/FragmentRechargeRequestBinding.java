/*
 * Holds final references to six views (an ImageView, two TextViews, two RadioGroups and a Button),
 * each passed in once by a subclass constructor.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_recharge_request. The layout declares no variables;
 * the fields are the views that the code uses.
 */
public abstract class FragmentRechargeRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView cardNumber;

  /**
   * radioGroup1 and radioGroup2 are separate RadioGroup instances, so checking a button in one
   * does not clear the checked button in the other.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final Button scanBtn;

  /**
   * Arguments arrive in alphabetical order of field name and are stored as given; _localFieldCount
   * goes to the base class unchanged.
   */
  protected FragmentRechargeRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView balance,
      TextView cardNumber,
      RadioGroup radioGroup1,
      RadioGroup radioGroup2,
      Button scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.balance = balance;
    this.cardNumber = cardNumber;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.scanBtn = scanBtn;
  }
}
