/*
 * Lets DataBindingUtil turn an inflated root view into the binding class for its layout. The
 * constructor registers six layouts, each with the tag its root carries. getDataBinder checks in
 * order that the layout id is registered, that the root's tag maps back to that same id, and only
 * then builds the matching binding. getLayoutId does the reverse lookup from tag to id, and
 * answers 0 for an unknown or null tag.
 */
package com.alritro.hx_h5game_sdk_shell;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGameBindingImpl;
import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGuopan02BindingImpl;
import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGuopanBindingImpl;
import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGuopanGameformalBindingImpl;
import com.alritro.hx_h5game_sdk_shell.databinding.CustomToastViewBindingImpl;
import com.alritro.hx_h5game_sdk_shell.databinding.FragmentWebGameBindingImpl;

import java.util.HashMap;

/**
 * Maps each data-bound layout, and its root tag "layout/<name>_0", to its binding class, in the
 * shape of the mapper the data binding compiler generates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Works as a set of known layout ids: each key maps to itself, so looking up an unregistered
     * id gives SparseIntArray's default of 0.
     */
    private final SparseIntArray layoutIds = new SparseIntArray();
    private final HashMap<String, Integer> tagToLayout = new HashMap<>();

    public DataBinderMapperImpl() {
        add(R.layout.activity_game, "layout/activity_game_0");
        add(R.layout.activity_guopan, "layout/activity_guopan_0");
        add(R.layout.activity_guopan02, "layout/activity_guopan02_0");
        add(R.layout.activity_guopan_gameformal, "layout/activity_guopan_gameformal_0");
        add(R.layout.custom_toast_view, "layout/custom_toast_view_0");
        add(R.layout.fragment_web_game, "layout/fragment_web_game_0");
    }

    private void add(int layoutId, String tag) {
        layoutIds.put(layoutId, layoutId);
        tagToLayout.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id the constructor did not register is not handled here, so the caller gets null
        // instead of an exception.
        if (layoutIds.get(layoutId) == 0) {
            return null;
        }
        final Object tag = view.getTag();
        // Example: inflating custom_toast_view gives a root tagged layout/custom_toast_view_0,
        // which maps back to the same id and passes. A null tag, or another layout's tag, throws.
        if (tag == null || getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_game) return new ActivityGameBindingImpl(component, view);
        if (layoutId == R.layout.activity_guopan) return new ActivityGuopanBindingImpl(component, view);
        if (layoutId == R.layout.activity_guopan02) return new ActivityGuopan02BindingImpl(component, view);
        if (layoutId == R.layout.activity_guopan_gameformal) return new ActivityGuopanGameformalBindingImpl(component, view);
        if (layoutId == R.layout.custom_toast_view) return new CustomToastViewBindingImpl(component, view);
        // Once the checks above pass, fragment_web_game is the only registered id left, so it
        // needs no test of its own.
        return new FragmentWebGameBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : tagToLayout.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
