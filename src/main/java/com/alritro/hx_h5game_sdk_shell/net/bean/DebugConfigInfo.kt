/*
 * Debug settings; defaults mean non-release with empty host and channel.
 */
package com.alritro.hx_h5game_sdk_shell.net.bean

data class DebugConfigInfo(
	var isRelease: Boolean = false,
	var debugHost: String = "",
	var debugChannel: String = ""
)
