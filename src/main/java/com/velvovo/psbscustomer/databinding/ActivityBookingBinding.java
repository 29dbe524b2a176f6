/*
 * Holds final, non-null references to the booking layout's views: name, phone, pickup, destination
 * and stay-time fields, the round checkbox, the submit button and the back button. A subclass
 * finds them and passes them to the constructor, whose parameters run in alphabetical order.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText destination;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pickup;

  @NonNull
  public final CheckBox round;

  @NonNull
  public final EditText stayTime;

  @NonNull
  public final Button submit;

  protected ActivityBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText destination,
      EditText name,
      EditText phone,
      EditText pickup,
      CheckBox round,
      EditText stayTime,
      Button submit) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.destination = destination;
    this.name = name;
    this.phone = phone;
    this.pickup = pickup;
    this.round = round;
    this.stayTime = stayTime;
    this.submit = submit;
  }
}
