/*
 * Holds final references to three TextInputLayouts and two Buttons, assigned once by the subclass
 * constructor; callers read these fields directly instead of looking views up by id.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout fullName;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout phone;

  @NonNull
  public final Button signupBtn;

  /**
   * Parameters are in alphabetical order of field name, which differs from the slot order of the
   * views, so the subclass must pick each slot by its id.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout fullName,
      Button loginBtn,
      TextInputLayout password,
      TextInputLayout phone,
      Button signupBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullName = fullName;
    this.loginBtn = loginBtn;
    this.password = password;
    this.phone = phone;
    this.signupBtn = signupBtn;
  }
}
