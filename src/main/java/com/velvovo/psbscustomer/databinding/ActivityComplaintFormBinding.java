/*
 * Holds direct references to the complaint form's subject field, submit button and TagView so
 * callers reach them without lookups. The subclass resolves each view from the inflated layout and
 * hands it to the constructor, which stores it once as a final field.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvovo.psbscustomer.util.tagview.TagView;

public abstract class ActivityComplaintFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText subject;

  @NonNull
  public final Button submit;

  @NonNull
  public final TagView tagview;

  protected ActivityComplaintFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText subject,
      Button submit,
      TagView tagview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subject = subject;
    this.submit = submit;
    this.tagview = tagview;
  }
}
