/*
 * Fills the activity_guopan view fields from the inflated tree and keeps the dirty state for
 * binding passes. mapBindings walks the tree once and puts each view whose id is in the static
 * table into its slot of an array. The constructor passes those slots to the base class by
 * parameter and keeps slot 0 as the root ConstraintLayout. No variables or watched fields exist,
 * so invalidateAll only marks the binding dirty and executeBindings only clears it.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alritro.hx_h5game_sdk_shell.R;

public class ActivityGuopanBindingImpl extends ActivityGuopanBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuopanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots in all: the root at 0 and one for each id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGuopanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Each parameter takes its own slot: appKey, the second,
        // gets bindings[25] from R.id.app_key, and tvLog, the last, gets bindings[26].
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
        // The layout's root must be a ConstraintLayout for this cast to succeed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root so the tree can
        // be linked back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, scheduling the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; nothing else needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that invalidateAll and executeBindings write under; any
            // non-zero value means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
