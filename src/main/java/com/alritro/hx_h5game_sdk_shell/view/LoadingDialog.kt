package com.alritro.hx_h5game_sdk_shell.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.alritro.hx_h5game_sdk_shell.R

/**
 * A dialog that shows a progress spinner with the given message; it can't be cancelled by the
 * user.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }

    fun show(message: String) {
        findViewById<TextView>(R.id.tv_loading_msg)?.text = message
        show()
    }
}
