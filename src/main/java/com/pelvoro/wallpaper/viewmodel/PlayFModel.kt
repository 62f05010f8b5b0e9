/*
 * Manages a playlist of downloaded wallpapers. adapter shows the items in the playlist, and
 * unAddAdapter shows candidates kept in edit mode so they can be picked. delData leaves the
 * database rows in place and sets their play state to false. addPlay sets the play state to true
 * for the chosen ids. state_play and loop_mode hold playback state for observers.
 */
package com.pelvoro.wallpaper.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelvoro.byframe.basic.base.BaseViewModel
import com.pelvoro.wallpaper.activity.ImageDetailsActivity
import com.pelvoro.wallpaper.adapter.WallpaperAdapter
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.mApplication
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.utils.SingleLiveData
import com.solmemex.omnipotent.OmnipotentManager
import android.app.WallpaperManager
import java.util.HashSet

class PlayFModel : BaseViewModel() {
    val isEdit = MutableLiveData(false)
    val isCheckAll = MutableLiveData(false)
    val adapter by lazy { WallpaperAdapter<WallpaperBean>(iView.activity(), isLocal = true) }
    val unAddAdapter by lazy {
        WallpaperAdapter<WallpaperBean>(iView.activity(), isLocal = true)
    }
    val checkNum = MutableLiveData(0)

    override fun init() {
        adapter.setOnItemClickListener { view, position, data ->
            if (isEdit.value == true) {
                adapter.check(position)
            } else {
                // Unlike the local list, the clicked position is passed on and the category is
                // fixed at 0.
                ImageDetailsActivity.start(
                    iView.activity(), (data as DownloadBean).id, type = "play",
                    pos = position, categoryId = 0
                )
            }
            isCheckAll.value = adapter.isCheckAll()
            checkNum.value = adapter.checkNum()
        }
        // The candidate list starts in edit mode with its mask hidden, so a tap there selects an
        // item.
        unAddAdapter.maskShow(false)
        unAddAdapter.setEdit(true)
    }

    val data = MutableLiveData<List<WallpaperBean>>()

    /**
     * A SingleLiveData seeded with 0.
     */
    val state_play by lazy {
        SingleLiveData<Int?>().apply {
            value = 0
        }
    }

    /**
     * Starts at 0.
     */
    var loop_mode = MutableLiveData<Int>(0)

    fun delData(context: Context) {
        // Reset the current wallpaper, or tell the running video wallpaper which items left the playlist
        if (adapter.isCheckAll()) {
            val wallpaperManager = WallpaperManager.getInstance(context)
            wallpaperManager.clear()
            try {
                OmnipotentManager.getInstance().invokeInterface("singleWrapper")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            if (VideoWallpaper.isRunning) {
                // Passes the selected ids along with the call, so the running video wallpaper
                // receives which items left the playlist.
                OmnipotentManager.getInstance()
                    .invokeInterface("nextWrapper", adapter.checked)
            } else {
                val wallpaperManager = WallpaperManager.getInstance(context)
                wallpaperManager.clear()
            }
        }
        // Rows stay in the database; only their play flag is cleared, using the selection before
        // it is cleared below.
        AppDataBase.getInstance(mApplication.instance).downloadDao()
            .upPlayStateByIds(false, adapter.checked)
        isCheckAll.value = false
        checkNum.value = 0
        isEdit.value = false
        // Cleared last, after both the interface call and the database update have read it; the
        // adapter's items are not removed here.
        adapter.checked.clear()
        SPUtils.remove(context, SPKey.FILE_NAME, SPKey.KEY_WALLPAPER_SETTING_NAME)
    }

    /**
     * Updates the database only; neither adapter is reloaded, and the candidate selection is reset
     * for the next pick.
     */
    fun addPlay(ids: HashSet<Int>) {
        AppDataBase.getInstance(mApplication.instance).downloadDao().upPlayStateByIds(true, ids)
        unAddAdapter.checked.clear()
    }
}
