/*
 * Hosts the main screen, where a RadioGroup of four tabs drives a NavController: each checked tab
 * navigates to its fragment and passes a MobUtils record to sendMod. onCreate finishes the
 * activity at once when the launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT. The back key
 * goes through a two-press exit: the first press shows a toast and stores the time, and a second
 * press within 2000 ms finishes the activity.
 */
package com.pelvoro.wallpaper.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RadioGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.annotation.AKey
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.databinding.ActivityMainBinding
import com.pelvoro.wallpaper.utils.MobUtils
import com.pelvoro.wallpaper.viewmodel.MainModel

@AKey(key = "AppMainpageExpo")
class MainActivity : MBaseActivity<MainModel, ActivityMainBinding>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Resolved lazily on the first tab change, once the layout holding
     * nav_host_fragment_content_main is in place; the activity has no views when it is
     * constructed.
     */
    val navController: NavController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment_content_main) }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
        }
    }

    override fun bindData() {
        binding.model = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs after super.onCreate, so base setup has already run before finish()
        // closes this instance; the return skips anything added below.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
    }

    override fun initData() {}

    override fun initView() {
        binding.mainTabGroup.setOnCheckedChangeListener(this)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_main
    }

    /**
     * Each branch navigates first and then reports the tab; an ID matching no branch does nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, @IdRes checkedId: Int) {
        when (checkedId) {
            R.id.main_tab_home -> {
                navController.navigate(R.id.HomeFragment)
                sendMod(MobUtils.buildDefMod(this, MobUtils.TYPE.AppMainpageTab))
            }
            R.id.main_tab_local -> {
                navController.navigate(R.id.LocalFragment)
                sendMod(MobUtils.buildDefMod(this, MobUtils.TYPE.AppDownloadTab))
            }
            R.id.main_tab_play -> {
                navController.navigate(R.id.PlayFragment)
                sendMod(MobUtils.buildDefMod(this, MobUtils.TYPE.AppSlideTab))
            }
            R.id.main_tab_setting -> {
                navController.navigate(R.id.SettingFragment)
                sendMod(MobUtils.buildDefMod(this, MobUtils.TYPE.AppSettingTab))
            }
        }
    }

    /**
     * For back, super.onKeyDown is never called, so only exit() decides whether the activity
     * closes; all other keys keep their default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                exit()
                return false
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast. Example: a press at time t,
     * then a second at t+1500 finishes the activity; a second at t+2500 shows the toast again and
     * resets the time.
     */
    private var exitTime: Long = 0
    private fun exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(applicationContext, resources.getString(R.string.back_finish), Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
