/*
 * Robolectric tests that boot the app from its manifest and check what the launcher screen sets
 * up. launch() resolves the launcher activity from the package's launch intent, runs it through
 * setup and drains the main looper; gameWebView then digs the WebView out of the fragment tagged
 * fh. The test checks the app singletons, JSON parsing, key-value storage, the refresh layout
 * defaults, and the URL and Referer header the game page loaded with.
 */
package com.alritro.hx_h5game_sdk_shell

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alritro.hx_h5game_sdk_shell.ext.mmkv
import com.alritro.hx_h5game_sdk_shell.ui.activity.GuopanGameformalActivity
import com.alritro.hx_h5game_sdk_shell.ui.fragment.WebGameFragment
import com.alritro.hx_h5game_sdk_shell.utils.WebHelper
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as a device does: App from the manifest, then the manifest's launcher screen. */
fun launch(): AppCompatActivity {
    val app = RuntimeEnvironment.getApplication()
    // A manifest with no launcher entry fails here on the non-null assertion.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
    val activity = Robolectric.buildActivity(launcher, intent).setup().get()
    // Drains the tasks the screen posted while starting, so callers inspect it only after they
    // have run.
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/**
 * Assumes the fragment tagged fh is a WebGameFragment and its container's first child is the
 * WebView; otherwise a cast throws.
 */
fun gameWebView(activity: Activity): WebView =
    ((activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("fh") as WebGameFragment)
        .mBind.webContainer.getChildAt(0) as WebView

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @After
    fun dropCachedWebViews() = WebHelper.instance.clean()

    @Test
    fun appStartsAndLauncherReachesTheGamePage() {
        val activity = launch() as GuopanGameformalActivity
        assertTrue(App.instance === activity.application)
        assertEquals(Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "", androidId)
        assertTrue(App.appEventModel === App.instance.appViewModelProvider[App.appEventModel.javaClass])
        val map: Map<String, Any> = App.gson.fromJson("""{"a":1,"b":{"c":[2,2.5]}}""", object : TypeToken<Map<String, Any>>() {}.type)
        // Whole numbers come back as Long and 2.5 as Double, at every level of nesting.
        assertEquals(mapOf("a" to 1L, "b" to mapOf("c" to listOf(2L, 2.5))), map)
        mmkv.encode("start", "ok")
        assertEquals("ok", mmkv.decodeString("start"))
        val refresh = SmartRefreshLayout(activity)
        activity.addContentView(refresh, android.view.ViewGroup.LayoutParams(10, 10))
        assertTrue(refresh.refreshHeader is ClassicsHeader && refresh.refreshFooter is ClassicsFooter)

        val api = activity.mIGPApi!!
        val web = gameWebView(activity)
        val url = shadowOf(web).lastLoadedUrl
        println("game page: $url")
        // The page URL must carry the SDK's loginUin and loginToken as game_uin and token.
        assertEquals("https://game.example/ps/home/guopan_wd/brappid/YOUR_BRAPP_ID?game_uin=${api.loginUin}&token=${api.loginToken}", url)
        assertEquals(Constants.REFERER, shadowOf(web).lastAdditionalHttpHeaders["Referer"])
        assertEquals(activity.mBinding.fragmentContainer5153.id, activity.supportFragmentManager.findFragmentByTag("fh")!!.id)
    }
}
