/*
 * Binds activity_guopan_gameformal, whose root is itself one of the views the base class keeps.
 * mapBindings fills a two-slot array, slot 0 the root and slot 1 the fragment container, and both
 * go to the base constructor. With no variables, a rebind only clears the dirty flag.
 */
package com.alritro.hx_h5game_sdk_shell.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alritro.hx_h5game_sdk_shell.R;

/**
 * Binds R.layout.activity_guopan_gameformal: slot 0 is the root, clBg.
 */
public class ActivityGuopanGameformalBindingImpl extends ActivityGuopanGameformalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The container is the only view found by id, so it goes into slot 1. The root takes slot
        // 0, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.fragment_container5153, 1);
    }

    public ActivityGuopanGameformalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGuopanGameformalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // The root is one of the views above: clear its layout tag before setRootTag.
        root.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0 and asks for a rebind, which ends in executeBindings clearing
        // the flag; hasPendingBindings is true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored; every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
