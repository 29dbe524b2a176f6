/*
 * Holds direct references to the feedback screen's back button, subject and message fields, submit
 * button and TagView. The subclass resolves each view from the inflated layout and passes them in
 * alphabetical field order, and the constructor stores each as a final field after the base class
 * setup.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.util.tagview.TagView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText message;

  @NonNull
  public final EditText subject;

  @NonNull
  public final Button submit;

  @NonNull
  public final TagView tagview;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText message,
      EditText subject,
      Button submit,
      TagView tagview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.message = message;
    this.subject = subject;
    this.submit = submit;
    this.tagview = tagview;
  }
}
