/*
 * Drives a settings screen that shows the saved language and timing choices, toggles a live
 * wallpaper, opens a help page and checks for app updates. The switch starts VideoWallpaper or
 * SingleWallpaper through WallpaperUtils with request code 10001, and onActivityResult then sets
 * the switch from the result. The language and timing rows launch SelectItemActivity with codes
 * 1001 and 1002, and the returned "index" picks a label from a string array. JSON stored through
 * SPUtils supplies both the help address and the version info, and checkVersion turns the version
 * info into an update dialog that downloads and installs an APK.
 */
package com.pelvoro.wallpaper.fragment

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.activity.AboutActivity
import com.pelvoro.wallpaper.activity.SelectItemActivity
import com.pelvoro.wallpaper.activity.WebActivity
import com.pelvoro.wallpaper.annotation.AKey
import com.pelvoro.wallpaper.base.MBaseFragment
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.DialogUpdateBinding
import com.pelvoro.wallpaper.databinding.FragmentSettingBinding
import com.pelvoro.wallpaper.entity.bean.GamePacks
import com.pelvoro.wallpaper.entity.bean.PageConfigs
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.service.SingleWallpaper
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.AppUtils
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.DownloadUtils
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.utils.WallpaperUtils
import com.pelvoro.wallpaper.viewmodel.SettingFModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solmemex.omnipotent.OmnipotentManager
import java.io.File

/**
 * The fragment is itself the click listener for all five rows, so onClick dispatches on view id.
 * viewModel.hasPlay is written by the database observer in initData and read by the switch
 * listener.
 */
@AKey(key = "AppSettingTab")
class SettingFragment : MBaseFragment<SettingFModel, FragmentSettingBinding>(), View.OnClickListener {
    override fun bindData() {
        binding.model = viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.settingRowLanguage.setOnClickListener(this@SettingFragment)
        binding.settingRowTiming.setOnClickListener(this@SettingFragment)
        binding.settingRowVersion.setOnClickListener(this@SettingFragment)
        binding.settingRowQuestion.setOnClickListener(this@SettingFragment)
        binding.settingRowAbout.setOnClickListener(this@SettingFragment)
        // The starting state is set before the listener is attached, so this assignment does not
        // trigger a wallpaper change.
        binding.settingVSwitch.isChecked = (VideoWallpaper.isRunning || SingleWallpaper.isRunning)
        binding.settingVSwitch.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                // A stored wallpaper class name takes priority: if it equals VideoWallpaper's
                // class name that service is chosen, and any other stored value falls back to
                // SingleWallpaper.
                if(SPUtils.contains(requireContext(),SPKey.FILE_NAME,SPKey.KEY_WALLPAPER_SETTING_NAME)){
                    val wall=SPUtils.get(requireContext(),SPKey.FILE_NAME,SPKey.KEY_WALLPAPER_SETTING_NAME,"")
                    WallpaperUtils.changePaper(this, 
                        if(wall == VideoWallpaper::class.java.name) VideoWallpaper::class.java else SingleWallpaper::class.java,
                        10001)
                }else if(viewModel.hasPlay){
                    WallpaperUtils.changePaper(this,VideoWallpaper::class.java,10001)
                }else{
                    // With nothing to play, the switch is turned back off, which re-enters this
                    // listener with b false and runs the clear branch below.
                    binding.settingVSwitch.isChecked=false
                    val msg=resources.getString(R.string.empty_play)
                    DialogUtils.showTip(R.mipmap.icon_toast_warning,msg)
                }
            } else {
                val wm = WallpaperManager.getInstance(this.requireContext())
                // Only this app's own running wallpaper is cleared, never the user's other one.
                if (VideoWallpaper.isRunning || SingleWallpaper.isRunning) wm.clear()
                // A failure of this call is printed and not rethrown, so turning the switch off
                // still finishes.
                try{
                    OmnipotentManager.getInstance().invokeInterface("singleWrapper")
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
    }

    override fun initData() {
        // The saved index selects the label and defaults to 0; for example, a stored 1 shows the
        // second entry of setting_language_list.
        binding.settingTvLanguage.text =
            resources.getStringArray(R.array.setting_language_list)[SPUtils.get(
                activity as Context, SPKey.FILE_NAME, SPKey.KEY_LANGUAGE, 0
            ) as Int]
        binding.settingTvTiming.text = resources.getStringArray(R.array.setting_timing_list)[SPUtils.get(
            activity as Context, SPKey.FILE_NAME, SPKey.KEY_TIMING, 0
        ) as Int]

        // Observes the entries with the play flag set to true, tied to the fragment's lifecycle;
        // each emission refreshes viewModel.hasPlay.
        AppDataBase.getInstance(requireContext()).downloadDao().liveByPlay(true).observe(this){
            viewModel.hasPlay=!(it.isNullOrEmpty())
            // When the list becomes empty while VideoWallpaper runs and SingleWallpaper does not,
            // the wallpaper is cleared and the switch unchecked, because no entry remains marked
            // for play.
            if(it.isNullOrEmpty() && !SingleWallpaper.isRunning && VideoWallpaper.isRunning){
                val wm = WallpaperManager.getInstance(this.requireContext())
                wm.clear()
                binding.settingVSwitch.isChecked = false
            }
        }
    }

    override fun bindLayout(): Int {
        return R.layout.fragment_setting
    }

    override fun onClick(p0: View?) {
        // p0 may be null; a null id matches no branch, so the click is ignored.
        when (p0?.id) {
            R.id.setting_row_language -> {        //语言
                SelectItemActivity.start(
                    this,
                    resources.getString(R.string.setting_language),
                    SelectItemActivity.Companion.TYPE.LANGUAGE,
                    1001
                )
            }
            R.id.setting_row_timing -> {
                SelectItemActivity.start(
                    this,
                    resources.getString(R.string.setting_timing),
                    SelectItemActivity.Companion.TYPE.TIME,
                    1002
                )
            }
            R.id.setting_row_version -> {
                checkVersion()
            }
            R.id.setting_row_question -> {
                //获取地址
                val json = SPUtils.get(requireContext(), SPKey.FILE_NAME, SPKey.KEY_DOC_LIST, "") as String
                // The help row parses a stored JSON list of PageConfigs and opens the address of
                // the entry whose name matches the fixed label. An empty stored value gives a null
                // list, and a null list, a missing entry or an empty address all show a tip
                // instead.
                val list = Gson().fromJson<List<PageConfigs>>(
                    json, object : TypeToken<List<PageConfigs>>() {}.type
                )
                val address = list?.find { "常见问题" == it.name }?.address
                if (address.isNullOrEmpty()) {
                    DialogUtils.showTip(R.mipmap.icon_toast_warning,"暂未配置")
                } else {
                    WebActivity.start(requireActivity(), address)
                }

            }
            R.id.setting_row_about -> {
                AboutActivity.start(activity())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The language and timing labels update only on RESULT_OK, using the returned index with a
        // default of 0.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                binding.settingTvLanguage.text =
                    resources.getStringArray(R.array.setting_language_list)[data?.getIntExtra("index", 0)!!]
            }
            if (requestCode == 1002) {
                binding.settingTvTiming.text = resources.getStringArray(R.array.setting_timing_list)[data?.getIntExtra(
                    "index", 0
                )!!]
            }
        }
        // This check sits outside the RESULT_OK test, so a cancelled wallpaper change also sets
        // the switch to off.
        if(requestCode==10001){
            binding.settingVSwitch.isChecked=(resultCode == Activity.RESULT_OK)
        }
    }

    /**
     * 检查更新
     */
    fun checkVersion() {
        val gson = Gson()
        // The version info comes from stored JSON. An empty value parses to null and the check
        // then does nothing. A needUpdate() of 1 or 2 opens the dialog, and any other value shows
        // the already_new_version toast.
        val json = SPUtils.get(requireContext(), SPKey.FILE_NAME, SPKey.KEY_VERSION_INFO, "") as String
        val verInfo = gson.fromJson(json, GamePacks::class.java)
        verInfo?.run {
            if (this.needUpdate() == 1 || this.needUpdate() == 2) {
                showUpdateDialog(this)
            } else {
                //弹提示框
                DialogUtils.showToast(getString(R.string.already_new_version))
            }
        }
    }

    fun showUpdateDialog(verInfo: GamePacks) {
        // Without a download link no dialog is shown, which is what lets the later !! on
        // downloadLink hold.
        if(verInfo.downloadLink.isNullOrEmpty() ){
            DialogUtils.showTip(R.mipmap.icon_toast_warning,"下载地址有误")
            return
        }
        // The dialog cannot be cancelled. When needUpdate() is 2 the close button is also hidden,
        // which leaves the download button as the only control.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_update) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding: DialogUpdateBinding? = DataBindingUtil.bind(v)
                binding?.dialogUpdateClose?.setOnClickListener {
                    dialog.dismiss()
                }
                binding?.dialogUpdateContent?.text = verInfo.content
                if (verInfo.needUpdate() == 2) {
                    binding?.dialogUpdateClose?.visibility = View.GONE
                }
                binding?.dialogUpdateVersion?.text = verInfo.version
                binding?.dialogUpdateBtn?.setOnClickListener {
                    // For example, version 2.1 gives wallpaper-2.1.apk. path ends with a slash, so
                    // path plus fileName forms the full file path inside the app's external
                    // download folder.
                    val fileName = "wallpaper-" + verInfo.version + ".apk"
                    val path=requireActivity().getExternalFilesDir("download")?.absolutePath+"/"
                    // The button is hidden and the progress shown before the download starts, so
                    // the download cannot be started a second time while it runs.
                    binding.dialogUpdateBtn.visibility = View.GONE
                    binding.dialogUpdateProgressGroup.visibility = View.VISIBLE
                    DownloadUtils.get().download(verInfo.downloadLink!!,
                        path,
                        fileName,
                        object : DownloadUtils.OnDownloadListener {
                            override fun onDownloadSuccess() {
                                // Installs the file from the same path plus name that the download
                                // was given, then closes the dialog.
                                AppUtils.installApk(requireActivity(), File("$path$fileName"))
                                dialog.dismiss()
                            }

                            override fun onDownloading(
                                progress: Int, downloadSize: Long, allSize: Long
                            ) {
                                // Updates are posted to the UI thread before touching views; for
                                // example, progress 42 sets the bar to 42 and the text to 42%.
                                requireActivity().runOnUiThread {
                                    binding.dialogUpdateProgress.progress = progress
                                    binding.dialogUpdateProgressText.text =
                                        "$progress%"
                                }
                            }

                            // On failure the button returns with retry text and the progress group
                            // hides, so the user can start the download again from the same
                            // dialog.
                            override fun onDownloadFailed() {
                                requireActivity().runOnUiThread {
                                    binding.dialogUpdateBtn.visibility = View.VISIBLE
                                    binding.dialogUpdateBtn.text = "重新下载"
                                    binding.dialogUpdateProgressGroup.visibility = View.GONE
                                }
                            }

                        })
                }
            }
        }).setCancelable(false).setMaskColor(Color.parseColor("#88000000"))

    }
}
