/*
 * Base for data-bound activities. onCreate inflates getLayoutRes into mBinding, creates the
 * message dialog and records the screen size. It then calls init, setClickListener and
 * initObserver in that order, so subclasses can use the binding, the dialog and the sizes in all
 * three hooks.
 */
package com.alritro.hx_h5game_sdk_shell.base

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.alritro.hx_h5game_sdk_shell.ext.bindView
import com.alritro.hx_h5game_sdk_shell.ext.viewLifeCycleOwner
import com.alritro.hx_h5game_sdk_shell.view.LoadingDialog
import com.alritro.hx_h5game_sdk_shell.view.MsgDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import me.jessyan.autosize.utils.ScreenUtils

/**
 * Coroutines started in this scope run on the main dispatcher with a SupervisorJob, so one failing
 * child does not cancel the others. The scope is cancelled when the activity is destroyed.
 */
abstract class BaseActivity<out ActBinding : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope by MainScope() {
    lateinit var mBinding: @UnsafeVariance ActBinding

    abstract fun getLayoutRes(): Int

    protected var screenWidth = 0
    protected var screenHeight = 0

    lateinit var msgDialog: MsgDialog

    /**
     * Stays null until a subclass assigns it; nothing here creates it.
     */
    var loadingDialog:LoadingDialog? = null
    val inputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }
    abstract fun init()

    abstract fun setClickListener()

    abstract fun initObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = bindView(getLayoutRes())
        mBinding.lifecycleOwner = viewLifeCycleOwner
        msgDialog = MsgDialog(this)
        // The returned array holds width first and height second; it is fetched once for each
        // dimension.
        screenWidth = ScreenUtils.getScreenSize(this)[0]
        screenHeight = ScreenUtils.getScreenSize(this)[1]
        init()
        setClickListener()
        initObserver()
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops coroutines launched here before the activity
        // finishes tearing down.
        cancel()
        super.onDestroy()
    }
}
