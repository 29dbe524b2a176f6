/*
 * Holds direct references to the forgot-password screen's back image, phone TextInputLayout and
 * submit button. The subclass resolves them from the inflated layout, and the constructor stores
 * them as final fields after the base class setup.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextInputLayout phone;

  @NonNull
  public final Button submitBtn;

  protected ActivityForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextInputLayout phone,
      Button submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.phone = phone;
    this.submitBtn = submitBtn;
  }
}
