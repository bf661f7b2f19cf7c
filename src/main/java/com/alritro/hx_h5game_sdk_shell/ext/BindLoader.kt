/*
 * When a property is delegated to it, builds an IntentDelegate that reads the given key; the
 * property itself is ignored.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BindLoader<U, T>(private val key: String) {

    operator fun provideDelegate(thisRef: U, prop: KProperty<*>): ReadOnlyProperty<U, T> {
        return IntentDelegate(key)
    }
}
