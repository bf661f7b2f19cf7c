/*
 * Declares typed view fields for the activity_guopan layout. It has the same set as the
 * activity_guopan02 binding: the appId and appKey inputs, item, player and server inputs, the
 * action buttons and the tvLog text view. The protected constructor stores each view once in a
 * final field, and a concrete subclass supplies views it has already found in the inflated tree.
 * Callers get an instance through the static inflate methods, which build the tree from
 * activity_guopan. They can also use bind, which wraps a tree that already exists.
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

public abstract class ActivityGuopanBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once at construction and safe to use directly.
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
   * The one TextView field; the rest are EditText inputs and Buttons.
   */
  @NonNull
  public final TextView tvLog;

  /**
   * Parameter order must match the field list exactly. Many parameters share a type, so a swap
   * compiles but points a field at the wrong view.
   */
  protected ActivityGuopanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText appId, EditText appKey, Button btnInvokeExit, Button btnInvokeGetChannel,
      Button btnInvokeInitAndLogin, Button btnInvokeLoginInfo, Button btnInvokeRelogin,
      Button btnInvokeSdkOpenCertWindow, Button btnInvokeSdkQueryCertInfo,
      Button btnInvokeSdkVersion, Button btnLogout, Button btnUploadPlayerInfo, Button buyBtn,
      Button gotoLoginBtn, EditText itemCount, EditText itemDescription, EditText itemId,
      EditText itemName, EditText level, EditText playerId, EditText playerNickname, EditText price,
      EditText serialNumber, EditText serverId, EditText serverName, TextView tvLog) {
    // The base class takes the component, the root and the count of observable fields before any
    // view is stored.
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
  public static ActivityGuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the tree joins root now or only
    // takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_guopan and returns the binding the base class builds for
    // that layout id.
    return ViewDataBinding.<ActivityGuopanBinding>inflateInternal(inflater, R.layout.activity_guopan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuopanBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which gives no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuopanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the tree unattached, so the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<ActivityGuopanBinding>inflateInternal(inflater, R.layout.activity_guopan, null, false, component);
  }

  public static ActivityGuopanBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuopanBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_guopan, the layout id passed to the base class;
    // the result is cast to this type.
    return (ActivityGuopanBinding)bind(component, view, R.layout.activity_guopan);
  }
}
