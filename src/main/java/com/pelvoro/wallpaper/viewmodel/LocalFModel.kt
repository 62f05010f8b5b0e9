/*
 * Backs the screen that lists downloaded wallpapers from the local database, either all of them or
 * only those for one game's client id. init wires item clicks and then loads data. In edit mode a
 * click toggles the item's selection; otherwise it opens the detail screen. After every click the
 * check-all flag and the selected count are refreshed from the adapter. delData deletes the
 * selected rows and their files, adjusts the system or video wallpaper, then resets the edit
 * state.
 */
package com.pelvoro.wallpaper.viewmodel

import android.app.WallpaperManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.pelvoro.byframe.basic.base.BaseViewModel
import com.pelvoro.wallpaper.activity.ImageDetailsActivity
import com.pelvoro.wallpaper.adapter.WallpaperAdapter
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.bean.GameInfo
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.mApplication
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.SPUtils
import com.solmemex.omnipotent.OmnipotentManager
import java.io.File

class LocalFModel : BaseViewModel() {
    val isEdit = MutableLiveData(false)
    val isCheckAll = MutableLiveData(false)
    /**
     * Created on first use, so iView must already supply an activity by then.
     */
    val adapter by lazy { WallpaperAdapter<WallpaperBean>(iView.activity(), isLocal = true) }
    val checkNum = MutableLiveData(0)
    var gameInfo: GameInfo? = null

    override fun init() {
        adapter.setOnItemClickListener { view, position, data ->
            if (isEdit.value == true) {
                adapter.check(position)
            } else {
                // With no game or an empty client id this gives "localAll" with a null categoryId;
                // a game with client id "12" gives "local" with categoryId 12.
                val type = if (gameInfo?.clientid.isNullOrEmpty()) "localAll" else "local"
                ImageDetailsActivity.start(iView.activity(), (data as DownloadBean).id, type,
                    pos = -1, categoryId = gameInfo?.clientid?.toInt())
            }
            // Runs in both modes, so the two LiveData values always match the adapter after a
            // click.
            isCheckAll.value = adapter.isCheckAll()
            checkNum.value = adapter.checkNum()
        }
        getData()
    }

    val data = MutableLiveData<List<WallpaperBean>>()

    /**
     * Calling it with no argument resets the filter to all downloads, because the stored gameInfo
     * is overwritten each time and the click handler reads it.
     */
    fun getData(gameInfo: GameInfo? = null) {
        this.gameInfo = gameInfo
        var list = if (gameInfo?.clientid.isNullOrEmpty()) {
            AppDataBase.getInstance(iView.activity()).downloadDao().allList()
        } else {
            AppDataBase.getInstance(iView.activity()).downloadDao()
                .listByGame(gameInfo!!.clientid!!)
        }
        data.value = list
        // A null or empty result empties the adapter instead of passing it an empty list.
        if (data.value.isNullOrEmpty()) {
            adapter.clear()
        } else {
            adapter.setData(data.value!!)
        }
    }

    fun delData(context: Context) {
        // Reads the selection while the adapter still holds it, so it must stay ahead of
        // delCheckItem below.
        AppDataBase.getInstance(mApplication.instance).downloadDao().deleteByIds(adapter.checked)
        // Reset the current wallpaper, or let the running video wallpaper move on
        if (adapter.isCheckAll()) {
            val wallpaperManager = WallpaperManager.getInstance(context)
            wallpaperManager.clear()
            try {
                OmnipotentManager.getInstance().invokeInterface("singleWrapper")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            // Only when some items remain: a running video wallpaper gets the "nextWrapper"
            // interface call; otherwise the system wallpaper is cleared.
            if (VideoWallpaper.isRunning) {
                OmnipotentManager.getInstance().invokeInterface("nextWrapper")
            } else {
                val wallpaperManager = WallpaperManager.getInstance(context)
                wallpaperManager.clear()
            }
        }
        val delCheckItem = adapter.delCheckItem()
        delCheckItem.forEach { wallpaperBean: WallpaperBean ->
            val bean = wallpaperBean as DownloadBean
            val path = bean.path
            // A null path is skipped, and so is a file that is already gone; the result of delete
            // is ignored.
            val f = if (path == null) {
                null
            } else {
                File(path)
            }
            if (f != null && f.exists()) {
                f.delete()
            }
            val path2 = bean.path2
            val f2 = if (path2 == null) {
                null
            } else {
                File(path2)
            }
            if (f2 != null && f2.exists()) {
                f2.delete()
            }
        }
        isCheckAll.value = false
        checkNum.value = 0
        isEdit.value = false
        // Re-syncs the LiveData with the items the adapter still holds after the removal.
        data.value = adapter.getData()
        // The saved wallpaper-setting entry is removed in every branch.
        SPUtils.remove(context, SPKey.FILE_NAME, SPKey.KEY_WALLPAPER_SETTING_NAME)
    }
}
