/*
 * Shows and hides one reusable LoadingDialog kept in the host's loadingDialog field. Showing
 * creates the dialog if needed and dismisses it if already visible, so a repeat call restarts it
 * with the new message; the actual show and dismiss run inside a coroutine launched from the host.
 */
package com.alritro.hx_h5game_sdk_shell.ext

import android.util.Log
import com.alritro.hx_h5game_sdk_shell.base.BaseActivity
import com.alritro.hx_h5game_sdk_shell.base.BaseFragment
import com.alritro.hx_h5game_sdk_shell.view.LoadingDialog
import kotlinx.coroutines.launch

fun BaseActivity<*>.showLoadingExt(message: String = "加载中...") {
    if (loadingDialog == null) {
        loadingDialog = LoadingDialog(this)
    }
    if (loadingDialog!!.isShowing) {
        loadingDialog!!.dismiss()
    }
    // Checked after the dismiss, so a destroyed activity still has its visible dialog closed, but
    // nothing new is shown.
    if (isDestroyed) return
    launch {
        loadingDialog?.show(message)
    }
}


fun BaseFragment<*>.showLoadingExt(message: String = "加载中...") {
    activity?.let { activity ->
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        if (loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }

        // A fragment that is not visible, or whose activity is destroyed, also skips the show.
        if (activity.isDestroyed ||!isVisible) return
        launch {
            loadingDialog?.show(message = message)
        }
    }
}


/**
 * Logs the current showing state, then returns early when there is no dialog or it is already
 * hidden.
 */
fun BaseActivity<*>.dismissLoadingExt() {
    Log.e("dismissLoadingExt",loadingDialog?.isShowing.toString())
    if (loadingDialog == null) return
    if (loadingDialog!!.isShowing.not()) return
    launch {
        loadingDialog?.dismiss()
    }

}


fun BaseFragment<*>.dismissLoadingExt() {

    if (loadingDialog == null) return
    if (loadingDialog!!.isShowing.not()) return
    launch {
        loadingDialog?.dismiss()
    }
}
