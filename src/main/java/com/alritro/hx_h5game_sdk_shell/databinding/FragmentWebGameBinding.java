/*
 * Base of fragment_web_game's binding. It keeps the FrameLayout whose first child the tests read
 * as the game's WebView.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.fragment_web_game that the app uses.
 */
public abstract class FragmentWebGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout webContainer;

  protected FragmentWebGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }
}
