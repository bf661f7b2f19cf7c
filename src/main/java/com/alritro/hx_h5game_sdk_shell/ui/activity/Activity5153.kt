/*
 * Shows the activity_5153 layout and nothing else; onCreate calls super first, then sets the
 * content view.
 */
package com.alritro.hx_h5game_sdk_shell.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.alritro.hx_h5game_sdk_shell.R

class Activity5153 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_5153)
    }
}
