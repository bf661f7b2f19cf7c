/*
 * Top-level shortcuts to App's companion values; each lazy one caches its value on first use,
 * which must come after App.onCreate.
 */
@file:JvmName("AppKt")

package com.alritro.hx_h5game_sdk_shell

import com.alritro.hx_h5game_sdk_shell.net.model.MyEventViewModel
import com.google.gson.Gson

val appContext: App by lazy { App.instance }
val gson: Gson by lazy { App.gson }
val androidId: String by lazy { App.androidId }

var oaId: String = ""
val appEventModel: MyEventViewModel by lazy {App.appEventModel}
