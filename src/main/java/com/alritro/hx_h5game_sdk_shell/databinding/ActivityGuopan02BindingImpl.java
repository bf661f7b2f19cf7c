/*
 * Fills the activity_guopan02 view fields by finding each view once, then tracks whether a binding
 * pass is due. A static table maps each view id to a slot in an array that mapBindings fills from
 * the inflated tree. The constructor hands those slots to the base class by parameter and keeps
 * slot 0 as the root ScrollView. The binding has no variables or watched fields, so a pass only
 * clears mDirtyFlags, and hasPendingBindings reports whether that is still due.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alritro.hx_h5game_sdk_shell.R;

public class ActivityGuopan02BindingImpl extends ActivityGuopan02Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_name, 1);
        sViewsWithIds.put(R.id.item_description, 2);
        sViewsWithIds.put(R.id.item_id, 3);
        sViewsWithIds.put(R.id.item_count, 4);
        sViewsWithIds.put(R.id.serial_number, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.level, 7);
        sViewsWithIds.put(R.id.player_id, 8);
        sViewsWithIds.put(R.id.player_nickname, 9);
        sViewsWithIds.put(R.id.server_id, 10);
        sViewsWithIds.put(R.id.server_name, 11);
        sViewsWithIds.put(R.id.goto_login_btn, 12);
        sViewsWithIds.put(R.id.btn_invoke_init_and_login, 13);
        sViewsWithIds.put(R.id.btn_upload_player_info, 14);
        sViewsWithIds.put(R.id.buy_btn, 15);
        sViewsWithIds.put(R.id.btn_invoke_exit, 16);
        sViewsWithIds.put(R.id.btn_logout, 17);
        sViewsWithIds.put(R.id.btn_invoke_sdk_version, 18);
        sViewsWithIds.put(R.id.btn_invoke_login_info, 19);
        sViewsWithIds.put(R.id.btn_invoke_sdk_query_cert_info, 20);
        sViewsWithIds.put(R.id.btn_invoke_sdk_open_cert_window, 21);
        sViewsWithIds.put(R.id.btn_invoke_get_channel, 22);
        sViewsWithIds.put(R.id.btn_invoke_relogin, 23);
        sViewsWithIds.put(R.id.app_id, 24);
        sViewsWithIds.put(R.id.app_key, 25);
        sViewsWithIds.put(R.id.tv_log, 26);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityGuopan02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: the root in slot 0 plus the 26 ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGuopan02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. Slots are taken per
        // parameter, not in sequence: appId, the first, gets bindings[24] because the table maps
        // R.id.app_id to 24, and btnInvokeExit gets bindings[16].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[25]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // The layout's root must be a ScrollView, otherwise this cast throws ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the root view, then setRootTag records this binding on root so the
        // tree can be matched back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the binding dirty; any non-zero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change can affect this binding, so it never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
