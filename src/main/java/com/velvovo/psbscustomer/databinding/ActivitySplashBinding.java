/*
 * Holds final references to seven views (two LinearLayouts, a TextView, two Buttons, an ImageView
 * and a ProgressTextView), each assigned once by the subclass constructor.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.util.ProgressTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final TextView guestBtn;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView logo;

  /**
   * rootView is the LinearLayout with that id, not the binding's root; the subclass keeps the
   * actual root separately as a FrameLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final ProgressTextView textview2;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountLayout,
      TextView guestBtn,
      Button loginBtn,
      ImageView logo,
      LinearLayout rootView,
      Button signupBtn,
      ProgressTextView textview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.guestBtn = guestBtn;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.rootView = rootView;
    this.signupBtn = signupBtn;
    this.textview2 = textview2;
  }
}
