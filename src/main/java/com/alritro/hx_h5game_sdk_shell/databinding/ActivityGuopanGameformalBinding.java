/*
 * Gives typed access to the ConstraintLayout clBg and the FragmentContainerView
 * fragmentContainer5153 of the activity_guopan_gameformal layout. Both are final fields that a
 * subclass constructor sets once. The static inflate methods create the tree from that layout, and
 * bind wraps a tree that is already inflated. The shorter overloads add DataBindingUtil's default
 * component and forward to the longer ones.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.alritro.hx_h5game_sdk_shell.R;

public abstract class ActivityGuopanGameformalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FragmentContainerView fragmentContainer5153;

  protected ActivityGuopanGameformalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBg,
      FragmentContainerView fragmentContainer5153) {
    // The base class is set up before either view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBg = clBg;
    this.fragmentContainer5153 = fragmentContainer5153;
  }

  @NonNull
  public static ActivityGuopanGameformalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuopanGameformalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuopanGameformalBinding>inflateInternal(inflater, R.layout.activity_guopan_gameformal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuopanGameformalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuopanGameformalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the tree unattached for the caller to place.
    return ViewDataBinding.<ActivityGuopanGameformalBinding>inflateInternal(inflater, R.layout.activity_guopan_gameformal, null, false, component);
  }

  public static ActivityGuopanGameformalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuopanGameformalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of activity_guopan_gameformal, whose layout id is passed to
    // the base class; the result is cast to this type.
    return (ActivityGuopanGameformalBinding)bind(component, view, R.layout.activity_guopan_gameformal);
  }
}
