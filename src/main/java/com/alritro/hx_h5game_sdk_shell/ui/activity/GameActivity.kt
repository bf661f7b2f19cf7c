/*
 * Shows an H5 game inside one fragment container, with a bottom navigation bar. init reads a
 * WebGameConfigInfo from the launching intent, styles the status bar and opens page 0 through
 * setFragment(0) and showNav(0). Three appEventModel resume events then switch pages, each by
 * calling showNav, then setFragment, then setting the bottom nav selection. setFragment hides
 * every held fragment in one transaction. It then either creates the "fh" WebGameFragment, after
 * rewriting the config's gameUrl and isDelay, or shows the one already created.
 */
package com.alritro.hx_h5game_sdk_shell.ui.activity

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.alritro.hx_h5game_sdk_shell.R
import com.alritro.hx_h5game_sdk_shell.appEventModel
import com.alritro.hx_h5game_sdk_shell.base.BaseActivity
import com.alritro.hx_h5game_sdk_shell.databinding.ActivityGameBinding
import com.alritro.hx_h5game_sdk_shell.ext.logE
import com.alritro.hx_h5game_sdk_shell.net.bean.WebGameConfigInfo
import com.alritro.hx_h5game_sdk_shell.ui.fragment.WebGameFragment
import com.alritro.hx_h5game_sdk_shell.utils.GameUrlHelper
import com.gyf.immersionbar.ImmersionBar

class GameActivity : BaseActivity<ActivityGameBinding>() {

    /**
     * Config from the intent. setFragment changes its gameUrl and isDelay just before passing it
     * to WebGameFragment.newInstance, so the fragment is built from the changed values.
     */
    private var mGameInfo: WebGameConfigInfo? = null

    private var mGameBoxFragment: WebGameFragment? = null

    private var mOtherGameFragment: WebGameFragment? = null

    /**
     * Every index branch of setFragment creates or shows this one fragment. Once it exists, later
     * calls only show it, so the URL picked at creation stays in effect.
     */
    private var mFhFragment: WebGameFragment? = null

    private var mHhrFragment: WebGameFragment? = null

    /**
     * showNav compares a view's position in this list with the index it is given.
     */
    val mNavSelViewList: ArrayList<View> = ArrayList()

    /**
     * showNav sets a view to GONE when its position is in this list, whatever index is passed.
     */
    val mNavIgnoreList: ArrayList<Int> = ArrayList()

    override fun getLayoutRes(): Int {
        return R.layout.activity_game
    }

    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色, 不能透明状态栏
            .statusBarColor("#000000")
            .init()

        // The cast to a nullable type gives null instead of throwing when the "gameInfo" extra is
        // missing. setFragment only creates the fragment when this is non-null, and without it
        // there is no fragment to show.
        mGameInfo = intent.getSerializableExtra("gameInfo") as WebGameConfigInfo?

        mBinding.bottomNav.visibility = View.VISIBLE
        // The bar is made visible while page 0 is set up, then set to GONE again a few lines
        // below, so the screen opens with the bar hidden.
        mBinding.bottomNav.isItemHorizontalTranslationEnabled = true
        setFragment(0)
        showNav(0)
        mBinding.bottomNav.visibility = View.GONE
    }

    override fun initObserver() {
        // Only a true value switches to page 1; false is ignored. The same pattern below maps page
        // 2 to nav_fh and page 4 to nav_leave_unused.
        appEventModel.gameFragmentResume.observeInActivity(this) { resumed: Boolean ->
            if (resumed) {
                Log.i("rinima", "--->111")
                showNav(1)
                setFragment(1)
                mBinding.bottomNav.selectedItemId = R.id.nav_redpack
            }
        }
        appEventModel.dividendsFragmentResume.observeInActivity(this) { resumed: Boolean ->
            if (resumed) {
                showNav(2)
                setFragment(2)
                mBinding.bottomNav.selectedItemId = R.id.nav_fh
            }
        }
        appEventModel.navhhrFragmentResume.observeInActivity(this) { resumed: Boolean ->
            if (resumed) {
                showNav(4)
                setFragment(4)
                mBinding.bottomNav.selectedItemId = R.id.nav_leave_unused
            }
        }
    }

    /**
     * 定义一个Fragment切换的基础方法
     */
    private fun setFragment(index: Int) {
        // All held fragments are hidden first, so only the one shown below stays visible. Because
        // every index shares mFhFragment, the first index called sets its URL. For example, init
        // calls setFragment(0) with gameUrl "". That sets the fallback URL and creates the
        // fragment, and a later setFragment(1) only shows it.
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        hideFragments(fragmentTransaction)
        Log.i("versiontag", "----> " + index)
        when (index) {
            // If mGameInfo is null, no fragment is created. mFhFragment stays null, so nothing is
            // shown and the transaction commits only the hides.
            0 -> if (mFhFragment == null && mGameInfo != null) {
                GameUrlHelper.getLevelDividendUrl()
                GameUrlHelper.getBoxUrl()
                GameUrlHelper.getBigGameUrl()
                GameUrlHelper.getHhrUrl()
                val gameUrl = mGameInfo!!.gameUrl
                // Fall back to the middleware page when no game URL was passed in
                mGameInfo!!.gameUrl = if (gameUrl != "") {
                    gameUrl
                } else {
                    "https://v3.h5.game-box.example/box/sdk/middleware_page_5251?channel=cqzj-qimei&game_id=1024&token=YOUR_TOKEN&time=1680492547&sign=YOUR_SIGN"
                }
                mGameInfo!!.isDelay = false
                mFhFragment = WebGameFragment.newInstance(mGameInfo!!, null)
                // The fragment is added under tag "fh". setMaxLifecycle lets it go as far as
                // RESUMED.
                fragmentTransaction.add(R.id.fragment_container, mFhFragment!!, "fh")
                fragmentTransaction.setMaxLifecycle(mFhFragment!!, Lifecycle.State.RESUMED)
            } else if (mFhFragment != null) {
                fragmentTransaction.show(mFhFragment!!)
            }
            // Indices 1 to 4 run the same steps as each other. They replace any gameUrl from the
            // intent with the fixed middleware URL, but only when no earlier call has created the
            // fragment.
            1 -> if (mFhFragment == null && mGameInfo != null) {
                val newMiddlewareUrl =
                    "https://v3.h5.game-box.example/box/sdk/middleware_page_5251?channel=cqzj-qimei&game_id=1024&token=YOUR_TOKEN&time=1680492547&sign=YOUR_SIGN"

                Log.e(
                    "daqingbaolainewUrl",
                    "newUrl--->" + newMiddlewareUrl
                )
                mGameInfo!!.gameUrl = newMiddlewareUrl
                mGameInfo!!.isDelay = false
                mFhFragment = WebGameFragment.newInstance(mGameInfo!!, null)
                fragmentTransaction.add(R.id.fragment_container, mFhFragment!!, "fh")
                fragmentTransaction.setMaxLifecycle(mFhFragment!!, Lifecycle.State.RESUMED)
            } else if (mFhFragment != null) {
                fragmentTransaction.show(mFhFragment!!)
            }
            2 -> if (mFhFragment == null && mGameInfo != null) {
                val newMiddlewareUrl =
                    "https://v3.h5.game-box.example/box/sdk/middleware_page_5251?channel=cqzj-qimei&game_id=1024&token=YOUR_TOKEN&time=1680492547&sign=YOUR_SIGN"

                Log.e(
                    "daqingbaolainewUrl",
                    "newUrl--->" + newMiddlewareUrl
                )
                mGameInfo!!.gameUrl = newMiddlewareUrl
                mGameInfo!!.isDelay = false
                mFhFragment = WebGameFragment.newInstance(mGameInfo!!, null)
                fragmentTransaction.add(R.id.fragment_container, mFhFragment!!, "fh")
                fragmentTransaction.setMaxLifecycle(mFhFragment!!, Lifecycle.State.RESUMED)
            } else if (mFhFragment != null) {
                fragmentTransaction.show(mFhFragment!!)
            }
            3 -> if (mFhFragment == null && mGameInfo != null) {
                val newMiddlewareUrl =
                    "https://v3.h5.game-box.example/box/sdk/middleware_page_5251?channel=cqzj-qimei&game_id=1024&token=YOUR_TOKEN&time=1680492547&sign=YOUR_SIGN"

                Log.e(
                    "daqingbaolainewUrl",
                    "newUrl--->" + newMiddlewareUrl
                )
                mGameInfo!!.gameUrl = newMiddlewareUrl
                mGameInfo!!.isDelay = false
                mFhFragment = WebGameFragment.newInstance(mGameInfo!!, null)
                fragmentTransaction.add(R.id.fragment_container, mFhFragment!!, "fh")
                fragmentTransaction.setMaxLifecycle(mFhFragment!!, Lifecycle.State.RESUMED)
            } else if (mFhFragment != null) {
                fragmentTransaction.show(mFhFragment!!)
            }
            4 -> if (mFhFragment == null && mGameInfo != null) {
                val newMiddlewareUrl =
                    "https://v3.h5.game-box.example/box/sdk/middleware_page_5251?channel=cqzj-qimei&game_id=1024&token=YOUR_TOKEN&time=1680492547&sign=YOUR_SIGN"

                Log.e(
                    "daqingbaolainewUrl",
                    "newUrl--->" + newMiddlewareUrl
                )
                mGameInfo!!.gameUrl = newMiddlewareUrl
                mGameInfo!!.isDelay = false
                mFhFragment = WebGameFragment.newInstance(mGameInfo!!, null)
                fragmentTransaction.add(R.id.fragment_container, mFhFragment!!, "fh")
                fragmentTransaction.setMaxLifecycle(mFhFragment!!, Lifecycle.State.RESUMED)
            } else if (mFhFragment != null) {
                fragmentTransaction.show(mFhFragment!!)
            }

        }
        // Commits even after the activity's state was saved, for example when an observer fires
        // late, instead of throwing. The cost is that this change may be lost if the state is
        // restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * 把所有的Fragment隐藏
     */
    private fun hideFragments(ft: FragmentTransaction) {
        // Each fragment is hidden only when it is non-null, because hide needs a non-null
        // fragment.
        if (mGameBoxFragment != null) {
            ft.hide(mGameBoxFragment!!)
        }
        if (mOtherGameFragment != null) {
            ft.hide(mOtherGameFragment!!)
        }
        if (mFhFragment != null) {
            ft.hide(mFhFragment!!)
        }
        if (mHhrFragment != null) {
            ft.hide(mHhrFragment!!)
        }
    }

    /**
     * Example: with 5 views, an ignore list of [3] and index 1, view 1 becomes VISIBLE, view 3
     * GONE, and views 0, 2 and 4 INVISIBLE, so they keep their space in the layout. With an empty
     * view list, only the two size logs run.
     */
    private fun showNav(index: Int) {
        logE("mNavSelViewList.size=" + mNavSelViewList.size)
        logE("mNavIgnoreList.size=" + mNavIgnoreList.size)
        for ((i, view) in mNavSelViewList.withIndex()) {
            if (mNavIgnoreList.contains(i)) {
                view.visibility = View.GONE
            } else {
                if (i == index) {
                    logE("要显示 view 的 index =$i")
                    view.visibility = View.VISIBLE
                } else {
                    logE("要隐藏 view 的 index =$i")
                    view.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun setClickListener() {

    }
}
