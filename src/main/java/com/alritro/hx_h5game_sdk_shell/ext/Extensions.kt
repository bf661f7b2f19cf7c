/*
 * Create BindLoader delegates from an activity or either fragment type; the receiver is unused
 * beyond limiting where these compile.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import android.app.Activity
import androidx.fragment.app.Fragment

fun <U, T> Activity.bindExtra(key: String) = BindLoader<U, T>(key)

fun <U, T> Fragment.bindArgument(key: String) = BindLoader<U, T>(key)

fun <U, T> android.app.Fragment.bindArgument(key: String) = BindLoader<U, T>(key)
