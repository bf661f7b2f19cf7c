/*
 * On each read, fetches the property's value by key from a support or platform fragment's
 * arguments, otherwise from the activity intent's extras.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class IntentDelegate<U, T>(private val key: String) : ReadOnlyProperty<U, T> {


    override fun getValue(
        thisRef: U,
        property: KProperty<*>
    ): T {
        // Any other host is cast to Activity and throws if it is not one; a missing key, arguments
        // or extras gives null, cast unchecked to T.
        @Suppress("UNCHECKED_CAST")
        return when (thisRef) {
            is Fragment -> thisRef.arguments?.get(key)
            is android.app.Fragment -> thisRef.arguments?.get(key)
            else -> (thisRef as Activity).intent?.extras?.get(key)
        } as T
    }


}
