/*
 * Application that, on startup, publishes itself and shared objects through companion fields: the
 * device ANDROID_ID, a process-wide MyEventViewModel, a Gson with a custom map adapter, and an
 * initialized MMKV store. The app is its own ViewModelStoreOwner, so view models taken from
 * appViewModelProvider live in one store for the whole process. The lateinit companion fields are
 * set only in onCreate, so reading them before then throws.
 */
package com.alritro.hx_h5game_sdk_shell

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.alritro.hx_h5game_sdk_shell.adapter.MapTypeAdapter
import com.alritro.hx_h5game_sdk_shell.net.model.MyEventViewModel
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

class App : Application(), ViewModelStoreOwner {
    companion object {
        var hosturl = "http://v3.sdk.sample.example/"
        var CurrChannel = ""

        lateinit var instance: App
        lateinit var androidId: String
        var isApproved = false
        lateinit var appEventModel: MyEventViewModel
        lateinit var gson: Gson
    }

    /**
     * Runs at construction, before onCreate, so the SmartRefreshLayout defaults are in place
     * before any activity inflates a refresh layout.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorBlackGry6, android.R.color.white);//全局设置主题颜色
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }

    private var mFactory: ViewModelProvider.Factory? = null
    private lateinit var mAppViewModelStore: ViewModelStore


    override fun onCreate() {
        super.onCreate()
        instance = this
        // Falls back to an empty string when the system returns null, so androidId is always
        // initialized after onCreate.
        androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        Utils.init(this)
        // The store must exist before the next statement, because appViewModelProvider reaches it
        // through getViewModelStore.
        mAppViewModelStore = ViewModelStore()
        appEventModel =
            appViewModelProvider[MyEventViewModel::class.java]

        // Values whose declared type is Map<String, Any> go through MapTypeAdapter; all other
        // types use Gson's defaults.
        gson = GsonBuilder()
            .registerTypeAdapter(
                object : TypeToken<Map<String, Any>>() {}.type,
                MapTypeAdapter()
            )
            .create()
        MMKV.initialize(this)
    }

    fun appSdk() {
    }

    /**
     * Built on first access and then cached in mFactory, so every provider shares one factory.
     */
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory!!
        }
    val appViewModelProvider: ViewModelProvider
        get() = ViewModelProvider(this, appFactory)

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
}
