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
 * Needs appContext set first. Each call inflates a fresh view and sets ToastUtils gravity
 * globally.
 */
fun String.toast() {
    val binding = DataBindingUtil.inflate<CustomToastViewBinding>(
        LayoutInflater.from(appContext),
        R.layout.custom_toast_view,
        null,
        false
    );
    binding.tvMsg.text = this;
    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
    ToastUtils.showCustomShort(binding.root);
}
