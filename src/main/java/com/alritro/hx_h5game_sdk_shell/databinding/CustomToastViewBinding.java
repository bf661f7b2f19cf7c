/*
 * Base of the custom toast layout's binding; its subclass finds the message TextView by id and
 * passes it to this constructor.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.custom_toast_view that the app uses.
 */
public abstract class CustomToastViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMsg;

  protected CustomToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }
}
