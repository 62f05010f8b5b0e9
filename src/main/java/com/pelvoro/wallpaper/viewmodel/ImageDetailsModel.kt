/*
 * Downloads the wallpaper held in info to the app's external "download" folder under a random UUID
 * name, showing a progress dialog. On success it saves a DownloadBean to the local database,
 * optionally marked for the play list. The dialog callback stores waitDialog and progressBar, and
 * the download listener then updates and dismisses them. info must be set before downloadImage,
 * saveDownInfo or setIsPlay run, since each reads info.value!!.
 */
package com.pelvoro.wallpaper.viewmodel

import android.graphics.BitmapFactory
import android.widget.ProgressBar

import androidx.lifecycle.MutableLiveData

import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseViewModel
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.mApplication
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.DownloadUtils
import com.kongzue.dialogx.dialogs.CustomDialog

import java.util.UUID

class ImageDetailsModel : MBaseViewModel() {

    var isSingleShow = false
    var isPlay = false

    var isDownload = false
    var waitDialog: CustomDialog? = null
    var progressBar: ProgressBar? = null

    val info = MutableLiveData<WallpaperBean>()

    override fun init() {
    }

    /**
     * Built once, on first use, from the view's activity.
     */
    private val path by lazy {
        "${
            iView.activity().getExternalFilesDir("download")?.absolutePath
        }/"
    }

    fun downloadImage(isPlay: Boolean = false) {
        val uid = UUID.randomUUID().toString()
        // The random UUID gives each download a distinct name, followed by the extension from
        // defFileType.
        val fileName = "${uid}${info.value!!.defFileType()}"

        DialogUtils.showDownLoadDialog { dialog, dialogView ->
            this.waitDialog = dialog
            // Stored in fields so the download listener can update and close the dialog; until
            // this runs, the safe calls make those updates do nothing.
            this.progressBar = dialogView?.findViewById(R.id.dialog_down_progress)
        }

        info.value?.showUri()?.let { url ->
            DownloadUtils.get()
                .download(url, path, fileName, object : DownloadUtils.OnDownloadListener {
                    override fun onDownloadSuccess() {
                        waitDialog?.dismiss()
                        // When type is 1, the downloaded file is used as both paths. For any
                        // other type, the image is also encoded to a <uid>.mp4 next to it, and
                        // that becomes path2.
                        if (info.value?.type == 1) {
                            saveDownInfo("$path$fileName", "$path$fileName", isPlay)
                        } else {
                            DownloadUtils.get().imgToMp4(BitmapFactory.decodeFile("$path$fileName"),
                                "$path$uid.mp4")
                            saveDownInfo("$path$fileName", "$path$uid.mp4", isPlay)
                        }
                        DialogUtils.showTip(R.mipmap.icon_toast_success,
                            iView.activity().resources.getString(if (isPlay) R.string.play_add_success else R.string.down_success))
                    }

                    override fun onDownloading(progress: Int, current: Long, total: Long) {
                        // Drives the dialog's progress bar directly from the progress value the
                        // download reports.
                        progressBar?.progress = progress
                    }

                    override fun onDownloadFailed() {
                        waitDialog?.dismiss()
                        // Closes the same dialog as on success, so a failed download doesn't leave
                        // it open.
                        DialogUtils.showTip(R.mipmap.icon_toast_defeat, "文件下载失败")
                    }
                })
        }
    }


    /**
     * Inside this method, path and isPlay are the parameters, which shadow the download folder and
     * the field.
     */
    fun saveDownInfo(
        path: String,
        path2: String? = null,
        isPlay: Boolean,
    ) {
        DownloadBean().let {
            it.build(info.value!!)
            it.path = path
            it.path2 = path2
            it.isPlay = isPlay
            // One past the current maximum: an empty table (null) gives 1, and a maximum of 7
            // gives 8.
            it.downSort = (AppDataBase.getInstance(mApplication.instance).downloadDao()
                .maxDownSort() ?: 0).plus(1)
            // Only play-list entries get a playSort, by the same max-plus-one rule.
            if (isPlay) it.playSort = (AppDataBase.getInstance(mApplication.instance)
                .downloadDao().maxPlaySort() ?: 0).plus(1)
            AppDataBase.getInstance(mApplication.instance).downloadDao().add(it)
        }
    }

    /**
     * 设置播放状态
     */
    fun setIsPlay(isPlay: Boolean) {
        // Updates the play state of the one download record matching this wallpaper's id.
        AppDataBase.getInstance(mApplication.instance).downloadDao()
            .upPlayStateByIds(isPlay, hashSetOf(info.value!!.id))
        DialogUtils.showTip(R.mipmap.icon_toast_success,
            iView.activity().resources.getString(R.string.play_add_success))
    }
}
