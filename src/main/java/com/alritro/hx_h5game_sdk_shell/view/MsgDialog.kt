package com.alritro.hx_h5game_sdk_shell.view

import android.app.Dialog
import android.content.Context
import com.alritro.hx_h5game_sdk_shell.R

/**
 * The screens' message dialog; they only close it when they go away.
 */
class MsgDialog(context: Context) : Dialog(context, R.style.CustomDialog)
