/*
 * Holds typed references to the twelve views of a layout that the concrete subclass looks up: five
 * TextViews, the four EditTexts pin1 to pin4, two LinearLayouts and a Button. The constructor
 * stores each argument in its public final field and does nothing else.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView callUs;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView phoneNumber;

  /**
   * The four pin fields are separate EditTexts with no array or grouping here; code that needs all
   * four must name each field.
   */
  @NonNull
  public final EditText pin1;

  @NonNull
  public final EditText pin2;

  @NonNull
  public final EditText pin3;

  @NonNull
  public final EditText pin4;

  @NonNull
  public final TextView resend;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final Button verifyBtn;

  /**
   * Parameters are in alphabetical field order, which the subclass must follow when casting its
   * slots.
   */
  protected ActivityPhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callUs,
      TextView logout,
      TextView phoneNumber,
      EditText pin1,
      EditText pin2,
      EditText pin3,
      EditText pin4,
      TextView resend,
      LinearLayout resendLayout,
      TextView timeView,
      LinearLayout timerLayout,
      Button verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callUs = callUs;
    this.logout = logout;
    this.phoneNumber = phoneNumber;
    this.pin1 = pin1;
    this.pin2 = pin2;
    this.pin3 = pin3;
    this.pin4 = pin4;
    this.resend = resend;
    this.resendLayout = resendLayout;
    this.timeView = timeView;
    this.timerLayout = timerLayout;
    this.verifyBtn = verifyBtn;
  }
}
