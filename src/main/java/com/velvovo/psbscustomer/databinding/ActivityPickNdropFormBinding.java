/*
 * Holds typed references to nineteen views that the concrete subclass finds in a form layout: five
 * EditTexts, three RadioGroups, four RadioButtons, two TextViews, three Buttons and two Spinners.
 * The constructor copies each argument into a public final field. Nothing here reads, validates or
 * changes the views.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPickNdropFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText cnic;

  /**
   * RadioButtons and RadioGroups are separate fields, so a button's checked state can be read
   * directly or through a group's checked id.
   */
  @NonNull
  public final RadioButton d5;

  @NonNull
  public final RadioButton d6;

  /**
   * daysGroup, genderGroup and groupTypeGroup are the three RadioGroups; which buttons each holds
   * is decided by the layout, not by these fields.
   */
  @NonNull
  public final RadioGroup daysGroup;

  @NonNull
  public final TextView destLocationPinValue;

  @NonNull
  public final Button destPickupLocationPin;

  @NonNull
  public final EditText destinationAddress;

  @NonNull
  public final Spinner endTimeSpinner;

  @NonNull
  public final RadioButton femaleOnly;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final RadioGroup groupTypeGroup;

  @NonNull
  public final TextView locationPinValue;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pickupAddress;

  @NonNull
  public final Button pickupLocationPin;

  @NonNull
  public final Spinner startTimeSpinner;

  @NonNull
  public final Button submit;

  /**
   * The nineteen view parameters come in alphabetical field order, from cnic to submit; the
   * subclass must pass each slot in that order.
   */
  protected ActivityPickNdropFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cnic,
      RadioButton d5,
      RadioButton d6,
      RadioGroup daysGroup,
      TextView destLocationPinValue,
      Button destPickupLocationPin,
      EditText destinationAddress,
      Spinner endTimeSpinner,
      RadioButton femaleOnly,
      RadioGroup genderGroup,
      RadioGroup groupTypeGroup,
      TextView locationPinValue,
      RadioButton male,
      EditText name,
      EditText phone,
      EditText pickupAddress,
      Button pickupLocationPin,
      Spinner startTimeSpinner,
      Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cnic = cnic;
    this.d5 = d5;
    this.d6 = d6;
    this.daysGroup = daysGroup;
    this.destLocationPinValue = destLocationPinValue;
    this.destPickupLocationPin = destPickupLocationPin;
    this.destinationAddress = destinationAddress;
    this.endTimeSpinner = endTimeSpinner;
    this.femaleOnly = femaleOnly;
    this.genderGroup = genderGroup;
    this.groupTypeGroup = groupTypeGroup;
    this.locationPinValue = locationPinValue;
    this.male = male;
    this.name = name;
    this.phone = phone;
    this.pickupAddress = pickupAddress;
    this.pickupLocationPin = pickupLocationPin;
    this.startTimeSpinner = startTimeSpinner;
    this.submit = submit;
  }
}
