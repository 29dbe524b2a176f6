/*
 * Holds direct references to the login screen's phone and password TextInputLayouts,
 * forgot-password and guest texts, and login and sign-up buttons. The subclass resolves them from
 * the inflated layout and passes them in alphabetical field order, and the constructor stores each
 * as a final field after the base class setup.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final TextView guest;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout phone;

  @NonNull
  public final Button signupBtn;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPass,
      TextView guest,
      Button loginBtn,
      TextInputLayout password,
      TextInputLayout phone,
      Button signupBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPass = forgotPass;
    this.guest = guest;
    this.loginBtn = loginBtn;
    this.password = password;
    this.phone = phone;
    this.signupBtn = signupBtn;
  }
}
