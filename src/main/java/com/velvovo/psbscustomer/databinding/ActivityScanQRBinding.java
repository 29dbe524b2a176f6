/*
 * Holds one typed reference, the ImageView close, which the concrete subclass finds in the layout
 * and passes to the constructor to store.
 */
package com.velvovo.psbscustomer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanQRBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  protected ActivityScanQRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }
}
