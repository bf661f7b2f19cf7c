/*
 * Base for data-bound fragments. onCreateView inflates getLayoutId into mBind, with the fragment
 * as its lifecycle owner. onViewCreated creates the message dialog, then runs init,
 * setClickListener and initObserver in order. The dialog is dismissed when the view is destroyed.
 */
package com.alritro.hx_h5game_sdk_shell.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alritro.hx_h5game_sdk_shell.view.LoadingDialog
import com.alritro.hx_h5game_sdk_shell.view.MsgDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseFragment<out VB : ViewDataBinding> : Fragment(),
    CoroutineScope by MainScope() {
    lateinit var mBind: @UnsafeVariance VB

    abstract fun getLayoutId(): Int
    lateinit var msgDialog: MsgDialog

    var loadingDialog:LoadingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bind<ViewDataBinding>(inflater, container).root
    }

    /**
     * Inflates with attachToParent false, because the fragment manager attaches the returned root
     * view itself.
     */
    fun <T> bind(inflater: LayoutInflater, container: ViewGroup?): VB {
        mBind = DataBindingUtil.inflate<VB>(inflater, getLayoutId(), container, false)
        mBind.lifecycleOwner = this
        return mBind
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        msgDialog = MsgDialog(requireContext())
        init()
        setClickListener()
        initObserver()
    }

    abstract fun init()

    abstract fun setClickListener()

    abstract fun initObserver()

    override fun onDestroyView() {
        // msgDialog is set in onViewCreated; if the view is destroyed before that ran, this
        // lateinit read throws.
        if (msgDialog.isShowing) {
            msgDialog.dismiss()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The scope lives as long as the fragment, so what it launched stops with it.
        cancel()
        super.onDestroy()
    }
}
