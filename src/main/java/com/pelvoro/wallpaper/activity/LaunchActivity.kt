/*
 * Splash screen that fetches remote configuration on a background thread, replaces the cached
 * game, category, wallpaper and recommend tables and several preference entries with it, and
 * reports progress through the view model's progress value. Whether the request succeeds or fails,
 * the finally block posts 100 and returns to the main thread in openNextPage. That method shows
 * the user agreement dialog, an update dialog or MainActivity. verInfo is the state shared between
 * the steps: getConfig fills it from the first game pack, and openNextPage and showUpdateDialog
 * read it to decide whether an update is offered.
 */
package com.pelvoro.wallpaper.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pelvoro.wallpaper.API
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.ActivityLaunchBinding
import com.pelvoro.wallpaper.databinding.DialogUpdateBinding
import com.pelvoro.wallpaper.entity.BaseR
import com.pelvoro.wallpaper.entity.bean.ConfigBean
import com.pelvoro.wallpaper.entity.bean.GamePacks
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.AppUtils
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.DownloadUtils
import com.pelvoro.wallpaper.utils.HttpUtils
import com.pelvoro.wallpaper.utils.MobUtils
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.utils.SizeUtils
import com.pelvoro.wallpaper.viewmodel.LaunchModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.File
import kotlin.concurrent.thread

class LaunchActivity : MBaseActivity<LaunchModel, ActivityLaunchBinding>() {
    override fun bindLayout(): Int {
        return R.layout.activity_launch
    }

    override fun bindData() {
        binding.model = viewModel
    }

    override fun initData() {
        getConfig()
    }


    override fun initView() {
        SizeUtils.getScreenSize(this)
        sendMod(MobUtils.buildDefMod(this, MobUtils.TYPE.AppMainPageStart))
    }

    /**
     * When the app is relaunched from the launcher while a task already exists, this activity is
     * not the task root, so it finishes instead of stacking a second splash screen on top of the
     * running task.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isTaskRoot) { // 判断当前activity是不是所在任务栈的根
            val intent = getIntent()
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
            }
        }
    }

    /**
     * Runs on a plain thread, so progress is sent with postValue rather than setValue.
     */
    fun getConfig() {
        thread {
            try {
                viewModel.progress.postValue(10)
                val s = HttpUtils.get(API.CONFIG, hashMapOf("platform" to "1"))
                viewModel.progress.postValue(20)
                val r: BaseR<ConfigBean> =
                    Gson().fromJson(s, object : TypeToken<BaseR<ConfigBean>>() {}.type)
                // Tables are cleared and refilled only when the response code is 0; any other code
                // leaves the cached data untouched and goes straight to the finally block.
                if (r.code == 0) {
                    AppDataBase.getInstance(this).gameDao().clear()
                    Thread.sleep(50)
                    viewModel.progress.postValue(30)
                    AppDataBase.getInstance(this).categoryDao().clear()
                    Thread.sleep(50)
                    viewModel.progress.postValue(40)
                    AppDataBase.getInstance(this).wallpaperDao().clear()
                    Thread.sleep(50)
                    AppDataBase.getInstance(this).recommendDao().clear()

                    // An empty or missing list keeps the previously stored page configuration.
                    if (r.data?.pageConfigs?.isNotEmpty() == true) {
                        SPUtils.put(
                            this,
                            SPKey.FILE_NAME,
                            SPKey.KEY_DOC_LIST,
                            Gson().toJson(r.data!!.pageConfigs)
                        )
                    }

                    val wallpaperSearchRecommends = r.data?.wallpaperSearchRecommends
                    if (wallpaperSearchRecommends?.isNotEmpty() == true) {
                        // Entries are ordered by orderIndex from highest to lowest, and only type
                        // 0 entries are kept. For example, "a" with index 1 and "b" with index 3
                        // give the stored string "b,a". A null orderIndex becomes null, which
                        // sorts after all numbers.
                        val list = wallpaperSearchRecommends.sortedByDescending {
                            it.orderIndex?.toInt()
                        }.filter { bean ->
                            bean.type == 0
                        }.map { recommend ->
                            recommend.word
                        }
                        SPUtils.put(
                            this, SPKey.FILE_NAME, SPKey.KEY_CONFIG_SEARCH_WORD,
                            list.joinToString(separator = ",")
                        )
                    }

                    val wallpaperBannerRecommends = r.data?.wallpaperBannerRecommends
                    if (wallpaperBannerRecommends?.isNotEmpty() == true) {
                        val recommendDao = AppDataBase.getInstance(this).recommendDao()
                        recommendDao.add(wallpaperBannerRecommends)
                    }

                    // Only the first game pack is used. If the list is empty, verInfo stays null
                    // and openNextPage opens MainActivity without an update check.
                    val gamePacks = r.data?.gamePacks
                    if (gamePacks?.isNotEmpty() == true) {
                        this.verInfo = gamePacks?.get(0)
                        SPUtils.put(
                            this,
                            SPKey.FILE_NAME,
                            SPKey.KEY_VERSION_INFO,
                            Gson().toJson(this.verInfo)
                        )
                    }
                    val gameInfos = r.data?.gameInfos
                    // All games are inserted first. Each game's categories and wallpapers are then
                    // inserted in turn.
                    gameInfos?.let { it ->
                        AppDataBase.getInstance(this).gameDao().add(it)
                        for ((index, gameInfo) in it.withIndex()) {
                            Thread.sleep(50)
                            // Integer division spreads the remaining range over the games. With 3
                            // games, 50 / 3 = 16, so progress is 40, 56 and 72. With more than 50
                            // games the step is 0 and progress stays at 40 until the final 100.
                            viewModel.progress.postValue(
                                40 + 50 / it.size * index
                            )
                            val gameWallpaperCategoryBeans = gameInfo.wallpaperCategorys
                            gameWallpaperCategoryBeans?.let {
                                AppDataBase.getInstance(this).categoryDao().add(it)
                                for (bean in it) {
                                    val wallpapers = bean.wallpapers
                                    wallpapers?.let {

                                        // Each wallpaper is stamped with its category's and game's
                                        // names before insertion, so the stored rows carry their
                                        // parents' names.
                                        wallpapers.forEach { wallpaper ->
                                            wallpaper.categoryName = bean.categoryName
                                            wallpaper.gameName = gameInfo.gameName
                                        }

                                        AppDataBase.getInstance(this)
                                            .wallpaperDao()
                                            .add(it)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Navigation always happens, even after a failure. It is moved to the UI thread
                // because it shows dialogs and starts activities.
                viewModel.progress.postValue(100)
                runOnUiThread {
                    openNextPage()
                }
            }
        }
    }

    /**
     * The agreement flag defaults to true, so the dialog appears until the user accepts once.
     * Declining closes the app. Accepting stores false and opens MainActivity, which skips the
     * update check for that launch.
     */
    private fun openNextPage() {
        val param = SPUtils.get(
            this,
            SPKey.FILE_NAME,
            SPKey.IS_SHOW_USER_AGREEMENT,
            true
        ) as Boolean

        if (param) {
            DialogUtils.showUserAgreementDialog(this) { result ->
                if (result) {
                    SPUtils.put(this, SPKey.FILE_NAME, SPKey.IS_SHOW_USER_AGREEMENT, false)
                    MainActivity.start(this)
                    finish()
                } else {
                    finish()
                }
            }
        } else {
            // Only needUpdate values 1 and 2 offer an update. A null verInfo makes both
            // comparisons false.
            if (verInfo?.needUpdate() == 1 || verInfo?.needUpdate() == 2) {
                showUpdateDialog()
            } else {
                MainActivity.start(this)
                finish()
            }
        }
    }

    var verInfo: GamePacks? = null
    /**
     * Without a download link there is nothing to install, so the app continues to MainActivity.
     */
    fun showUpdateDialog() {
        if (verInfo?.downloadLink.isNullOrEmpty()) {
            MainActivity.start(this)
            finish()
            return
        }
        // The dialog is not cancelable, and a dark mask covers the screen behind it, so the user
        // must use the close or update button.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_update) {
            override fun onBind(dialog: CustomDialog, v: View) {
                DataBindingUtil.bind<DialogUpdateBinding>(v)?.let { binding ->
                    if (binding.dialogUpdateClose != null) {
                        binding.dialogUpdateClose.setOnClickListener {
                            // A value of 2 closes the app without entering MainActivity. A value
                            // of 1 lets the user continue without updating.
                            if (verInfo!!.needUpdate() == 2) {
                                dialog.dismiss()
                                finish()
                            } else {
                                MainActivity.start(this@LaunchActivity)
                                dialog.dismiss()
                                finish()
                            }
                        }
                    }
                    if (binding.dialogUpdateContent != null) {
                        binding.dialogUpdateContent.text = verInfo?.content
                    }
                    if (binding.dialogUpdateVersion != null) {
                        binding.dialogUpdateVersion.text = verInfo?.version
                    }
                    if (binding.dialogUpdateBtn != null) {
                        binding.dialogUpdateBtn.setOnClickListener {
                            val versionNum = verInfo?.version
                            // File.name keeps only the last path segment of the generated name.
                            val fileName = File("wallpaper-${versionNum}.apk").name
                            // The trailing slash lets path + fileName below form the full file
                            // path used for installation.
                            val path =
                                "${getExternalFilesDir("download")?.absolutePath}/"
                            // The button is hidden while the download runs, which prevents a
                            // second download from starting.
                            binding.dialogUpdateBtn.visibility = View.GONE
                            binding.dialogUpdateProgressGroup.visibility = View.VISIBLE
                            DownloadUtils.get().download(
                                verInfo!!.downloadLink!!,
                                path,
                                fileName,
                                object : DownloadUtils.OnDownloadListener {
                                    // The downloaded package is installed from the same path it
                                    // was saved to, and then the splash screen closes.
                                    override fun onDownloadSuccess() {
                                        AppUtils.installApk(this@LaunchActivity, File(path + fileName))
                                        finish()
                                        dialog.dismiss()
                                    }

                                    override fun onDownloading(
                                        progress: Int,
                                        current: Long,
                                        total: Long
                                    ) {
                                        // View updates are wrapped in runOnUiThread, so they are
                                        // safe whichever thread delivers the callback.
                                        runOnUiThread {
                                            binding.dialogUpdateProgress.progress = progress
                                            binding.dialogUpdateProgressText.text = "$progress%"
                                        }
                                    }

                                    // Restoring the button with a retry label lets the user start
                                    // the same download again.
                                    override fun onDownloadFailed() {
                                        runOnUiThread {
                                            binding.dialogUpdateBtn.visibility = View.VISIBLE
                                            binding.dialogUpdateBtn.text = "重新下载"
                                            binding.dialogUpdateProgressGroup.visibility =
                                                View.GONE
                                        }
                                    }
                                })
                        }
                    }
                }
            }
        })
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#88000000"))
    }
}
