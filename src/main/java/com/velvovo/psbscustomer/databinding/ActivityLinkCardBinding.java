/*
 * Holds direct references to the link-card screen's back button, card number and PIN fields, and
 * link button. The subclass resolves each one from the inflated layout, and the constructor stores
 * them as final fields without reading or checking any text.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinkCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText cardNumber;

  @NonNull
  public final EditText cardPin;

  @NonNull
  public final Button linkBtn;

  protected ActivityLinkCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText cardNumber,
      EditText cardPin,
      Button linkBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.cardNumber = cardNumber;
    this.cardPin = cardPin;
    this.linkBtn = linkBtn;
  }
}
