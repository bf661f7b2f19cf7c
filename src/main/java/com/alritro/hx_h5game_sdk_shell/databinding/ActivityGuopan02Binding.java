/*
 * Declares typed view fields for the activity_guopan02 layout: the appId and appKey inputs, item,
 * player and server inputs, a set of action buttons and the tvLog text view. Every field is final
 * and assigned once in the protected constructor, which a concrete subclass calls with views it
 * has already located, so the references never change afterwards. The static inflate methods build
 * the tree from activity_guopan02 and bind wraps one that exists. Both return the subclass
 * instance that the base class creates for that layout id.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alritro.hx_h5game_sdk_shell.R;

public abstract class ActivityGuopan02Binding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and non-null, so callers can read its text or set
   * listeners without a null check.
   */
  @NonNull
  public final EditText appId;

  @NonNull
  public final EditText appKey;

  @NonNull
  public final Button btnInvokeExit;

  @NonNull
  public final Button btnInvokeGetChannel;

  @NonNull
  public final Button btnInvokeInitAndLogin;

  @NonNull
  public final Button btnInvokeLoginInfo;

  @NonNull
  public final Button btnInvokeRelogin;

  @NonNull
  public final Button btnInvokeSdkOpenCertWindow;

  @NonNull
  public final Button btnInvokeSdkQueryCertInfo;

  @NonNull
  public final Button btnInvokeSdkVersion;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnUploadPlayerInfo;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final Button gotoLoginBtn;

  @NonNull
  public final EditText itemCount;

  @NonNull
  public final EditText itemDescription;

  @NonNull
  public final EditText itemId;

  @NonNull
  public final EditText itemName;

  @NonNull
  public final EditText level;

  @NonNull
  public final EditText playerId;

  @NonNull
  public final EditText playerNickname;

  @NonNull
  public final EditText price;

  @NonNull
  public final EditText serialNumber;

  @NonNull
  public final EditText serverId;

  @NonNull
  public final EditText serverName;

  /**
   * The only plain TextView among the fields; all others are EditText inputs or Buttons.
   */
  @NonNull
  public final TextView tvLog;

  /**
   * _localFieldCount is how many observable fields the binding watches. Arguments must follow the
   * field order exactly: many parameters share the type EditText or Button, so swapping two still
   * compiles but binds the wrong views.
   */
  protected ActivityGuopan02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText appId, EditText appKey, Button btnInvokeExit, Button btnInvokeGetChannel,
      Button btnInvokeInitAndLogin, Button btnInvokeLoginInfo, Button btnInvokeRelogin,
      Button btnInvokeSdkOpenCertWindow, Button btnInvokeSdkQueryCertInfo,
      Button btnInvokeSdkVersion, Button btnLogout, Button btnUploadPlayerInfo, Button buyBtn,
      Button gotoLoginBtn, EditText itemCount, EditText itemDescription, EditText itemId,
      EditText itemName, EditText level, EditText playerId, EditText playerNickname, EditText price,
      EditText serialNumber, EditText serverId, EditText serverName, TextView tvLog) {
    // The superclass constructor must run first; every assignment below it only stores a
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.appId = appId;
    this.appKey = appKey;
    this.btnInvokeExit = btnInvokeExit;
    this.btnInvokeGetChannel = btnInvokeGetChannel;
    this.btnInvokeInitAndLogin = btnInvokeInitAndLogin;
    this.btnInvokeLoginInfo = btnInvokeLoginInfo;
    this.btnInvokeRelogin = btnInvokeRelogin;
    this.btnInvokeSdkOpenCertWindow = btnInvokeSdkOpenCertWindow;
    this.btnInvokeSdkQueryCertInfo = btnInvokeSdkQueryCertInfo;
    this.btnInvokeSdkVersion = btnInvokeSdkVersion;
    this.btnLogout = btnLogout;
    this.btnUploadPlayerInfo = btnUploadPlayerInfo;
    this.buyBtn = buyBtn;
    this.gotoLoginBtn = gotoLoginBtn;
    this.itemCount = itemCount;
    this.itemDescription = itemDescription;
    this.itemId = itemId;
    this.itemName = itemName;
    this.level = level;
    this.playerId = playerId;
    this.playerNickname = playerNickname;
    this.price = price;
    this.serialNumber = serialNumber;
    this.serverId = serverId;
    this.serverName = serverName;
    this.tvLog = tvLog;
  }

  @NonNull
  public static ActivityGuopan02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With the default component; attachToRoot true adds the tree to root, false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuopan02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_guopan02 and returns the binding the base class creates
    // for that layout id.
    return ViewDataBinding.<ActivityGuopan02Binding>inflateInternal(inflater, R.layout.activity_guopan02, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuopan02Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which passes no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuopan02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give back a tree that is not attached to anything yet; the caller
    // places getRoot() itself.
    return ViewDataBinding.<ActivityGuopan02Binding>inflateInternal(inflater, R.layout.activity_guopan02, null, false, component);
  }

  public static ActivityGuopan02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuopan02Binding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_guopan02, the layout whose id is passed; the
    // result is cast to this type.
    return (ActivityGuopan02Binding)bind(component, view, R.layout.activity_guopan02);
  }
}
