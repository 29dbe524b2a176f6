/*
 * Holds final, non-null references to the balance-check layout's back button, card number and PIN
 * fields, and get-balance button. A subclass finds the views and passes them in.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBalanceCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardPin;

  @NonNull
  public final Button getBalance;

  protected ActivityBalanceCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText cardNumber,
      EditText cardPin,
      Button getBalance) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardNumber = cardNumber;
    this.cardPin = cardPin;
    this.getBalance = getBalance;
  }
}
