/*
 * One MMKV store with a fixed ID, opened lazily under a lock; remove and clear act on it whatever
 * MMKV receives them.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import com.tencent.mmkv.MMKV
import kotlin.LazyThreadSafetyMode

val mmkv: MMKV by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    MMKV.mmkvWithID("mmkv_hlw")
}

fun MMKV.remove(key: String) {
    mmkv.remove(key)
}

fun MMKV.clear() {
    mmkv.clearAll()
}
