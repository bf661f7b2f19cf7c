/*
 * Describes one loading dialog: a type code, message text, a visibility flag and a request code.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

data class LoadingDialogEntity(var loadingType: Int = 0,
                               var loadingMessage: String = "",
                               var isShow: Boolean = false,
                               var requestCode: String = "mmp")
