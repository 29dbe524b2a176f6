/*
 * Holds typed references to five views the concrete subclass finds: an ImageView, a TextView, an
 * EditText and two Buttons, each stored unchanged in a public final field.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickNdropStep1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView locationPinValue;

  @NonNull
  public final EditText pickupAddress;

  @NonNull
  public final Button pickupLocationPin;

  @NonNull
  public final Button proceed;

  /**
   * View arguments are in alphabetical field order, backBtn to proceed, which differs from the
   * slot order the subclass's id table uses.
   */
  protected ActivityPickNdropStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView locationPinValue,
      EditText pickupAddress,
      Button pickupLocationPin,
      Button proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.locationPinValue = locationPinValue;
    this.pickupAddress = pickupAddress;
    this.pickupLocationPin = pickupLocationPin;
    this.proceed = proceed;
  }
}
