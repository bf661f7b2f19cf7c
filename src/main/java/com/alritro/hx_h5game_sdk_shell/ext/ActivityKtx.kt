/*
 * Activity helpers: bindView sets the content view through data binding and returns the binding,
 * while viewLifeCycleOwner and context both return the activity itself.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

fun <T : ViewDataBinding> Activity.bindView(@LayoutRes layout: Int): T {
    return DataBindingUtil.setContentView<T>(this, layout)
}

val ComponentActivity.viewLifeCycleOwner: LifecycleOwner
    get() = this

val Activity.context: Context
    get() = this
