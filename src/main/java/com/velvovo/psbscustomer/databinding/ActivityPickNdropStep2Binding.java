/*
 * Holds typed references to eight views of a layout: an ImageView, two RadioButtons and a
 * RadioGroup, a TextView, an EditText and two Buttons. The constructor sets each once into a
 * public final field for activity code to use.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickNdropStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * d5 and d6 are exposed apart from daysGroup, so either their own checked state or the group's
   * checked id can be read.
   */
  @NonNull
  public final RadioButton d5;

  @NonNull
  public final RadioButton d6;

  @NonNull
  public final RadioGroup daysGroup;

  @NonNull
  public final TextView destLocationPinValue;

  @NonNull
  public final Button destPickupLocationPin;

  @NonNull
  public final EditText destinationAddress;

  @NonNull
  public final Button proceed;

  /**
   * Parameters follow field-name order.
   */
  protected ActivityPickNdropStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      RadioButton d5,
      RadioButton d6,
      RadioGroup daysGroup,
      TextView destLocationPinValue,
      Button destPickupLocationPin,
      EditText destinationAddress,
      Button proceed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.d5 = d5;
    this.d6 = d6;
    this.daysGroup = daysGroup;
    this.destLocationPinValue = destLocationPinValue;
    this.destPickupLocationPin = destPickupLocationPin;
    this.destinationAddress = destinationAddress;
    this.proceed = proceed;
  }
}
