/*
 * Logging under one tag and a centred custom-layout toast, each as a String extension and as a
 * plain function.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.alritro.hx_h5game_sdk_shell.R
import com.alritro.hx_h5game_sdk_shell.appContext
import com.alritro.hx_h5game_sdk_shell.databinding.CustomToastViewBinding

fun String.logI() {
    Log.i("alritro", this)
}

fun String.logE() {
    Log.e("alritro", this)
}

/**
 * Inflates a new binding from the application context on every call; gravity is set on the shared
 * default maker before showing.
 */
fun String.toast() {
    val binding = DataBindingUtil.inflate<CustomToastViewBinding>(
        LayoutInflater.from(appContext),
        R.layout.custom_toast_view,
        null,
        false
    );
    binding.tvMsg.text = this;
    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    ToastUtils.getDefaultMaker().show(binding.root);
}

/**
 * The same three as plain calls, as the screens make them: logE(text), logI(text), toast(text).
 */
@JvmName("logIText")
fun logI(msg: String) = msg.logI()

/**
 * Renamed on the JVM because each plain function would otherwise share its extension's static
 * signature taking one String.
 */
@JvmName("logEText")
fun logE(msg: String) = msg.logE()

@JvmName("toastText")
fun toast(msg: String) = msg.toast()
