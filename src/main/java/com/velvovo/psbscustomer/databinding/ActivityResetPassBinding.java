/*
 * Holds typed references to two TextInputLayouts and a Button. A TextInputLayout wraps its input
 * field, so entered text is read through getEditText rather than from these fields directly.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityResetPassBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout confPassword;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final Button submitBtn;

  /**
   * Arguments are in field-name order, confPassword before password.
   */
  protected ActivityResetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout confPassword,
      TextInputLayout password,
      Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confPassword = confPassword;
    this.password = password;
    this.submitBtn = submitBtn;
  }
}
