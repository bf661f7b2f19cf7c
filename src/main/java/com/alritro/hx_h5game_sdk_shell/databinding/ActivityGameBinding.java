/*
 * Gives typed access to the two views of the activity_game layout, a BottomNavigationView and a
 * FragmentContainerView, held as final fields that a subclass constructor fills once. The static
 * inflate methods build the view tree from that layout and return a binding for it, while bind
 * wraps a tree that is already inflated. Each short overload forwards to a longer one, adding
 * DataBindingUtil's default component.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alritro.hx_h5game_sdk_shell.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FragmentContainerView fragmentContainer) {
    // The base class is set up first; the two assignments after it only store the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false uses root only to work out layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned tree is unattached, so the caller adds getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create. The cast assumes view is the
    // root of activity_game.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
