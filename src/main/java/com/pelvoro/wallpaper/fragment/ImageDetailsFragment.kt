/*
 * Shows one wallpaper in full screen, with a still image loaded by Glide for type 0 and a looping
 * media player that is always started, and lets the user download it, set it as the single
 * wallpaper, or add it to the play list. initData picks the data source: a record in the downloads
 * table means a local file, otherwise the info is loaded by id and played through a cached media
 * source. The view model's isDownload, isPlay and isSingleShow flags are shared state, set by
 * database observers, click handlers, permission results and activity results. setDownBtn turns
 * those flags into the look of both action buttons. A refreshStatus bus event keeps every open
 * page's current-wallpaper state in step.
 */
package com.pelvoro.wallpaper.fragment

import android.app.Activity
import android.content.Context
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.base.MBaseFragment
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.databinding.FragmentImageDetailsBinding
import com.pelvoro.wallpaper.entity.bean.WallpaperBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.service.SingleWallpaper
import com.pelvoro.wallpaper.utils.DialogUtils
import com.pelvoro.wallpaper.utils.ExoPlayerUtils
import com.pelvoro.wallpaper.utils.MobUtils
import com.pelvoro.wallpaper.utils.PermissionPageManagement
import com.pelvoro.wallpaper.utils.PermissionUtils
import com.pelvoro.wallpaper.utils.RxBus
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.utils.WallpaperUtils
import com.pelvoro.wallpaper.viewmodel.ImageDetailsModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solmemex.omnipotent.OmnipotentManager

import io.reactivex.disposables.Disposable

import java.io.File

/**
 * Must be created through newInstance, because initData reads the id argument with a non-null
 * assertion.
 */
class ImageDetailsFragment : MBaseFragment<ImageDetailsModel, FragmentImageDetailsBinding>() {

    /**
     * Subscription to the refreshStatus bus, made in initData and disposed in onDestroy.
     */
    var disp: Disposable? = null


    /**
     * Built once by initPlayer, then paused and resumed with the fragment, and released and
     * cleared in onDestroy.
     */
    private var player: Player? = null

    companion object {

        fun newInstance(id: Int, isBanner: Boolean? = false): ImageDetailsFragment {
            val fragment = ImageDetailsFragment()
            val bundle = Bundle()
            bundle.putSerializable("id", id)
            // The flag is stored only when non-null, so passing null leaves the key absent, while
            // the default false is still written.
            isBanner?.apply { bundle.putBoolean("isBanner", isBanner) }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun bindLayout(): Int = R.layout.fragment_image_details

    override fun bindData() {
        binding.model = viewModel
    }

    override fun initData() {
        // The bus carries the id of the wallpaper that was just set. A page showing a different id
        // drops its current mark, for example page 5 receiving 7, while the page that posted keeps
        // its state.
        disp = RxBus.getInstance().register("refreshStatus", Int::class.java)
            .subscribe {
                val value = viewModel.info.value
                if (value?.id != it) {
                    viewModel.isSingleShow = false
                    setDownBtn()
                }
            }
        // Throws if the fragment has no arguments.
        val id: Int = arguments?.getInt("id")!!

        // Each LiveData update from either query re-renders both buttons, so the button look
        // follows the database for as long as the fragment lives.
        AppDataBase.getInstance(requireActivity()).downloadDao().isDownLoad(id)
            .observe(this) {
                viewModel.isDownload = it
                setDownBtn()
            }

        AppDataBase.getInstance(requireActivity()).downloadDao().isPlay(id)
            .observe(this) {
                viewModel.isPlay = it
                setDownBtn()
            }
        // Sound is reset to on every time the page opens. This runs before initPlayer, so the
        // player always starts at volume 1 unless the user toggles it.
        SPUtils.put(requireActivity(), SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 1f)

        Glide.with(this).load(R.drawable.details_loading).into(binding.imageIvLoading)
        var bean: WallpaperBean? = null
        // A record in the downloads table means the wallpaper is downloaded, so it shows from the
        // local file. Otherwise the info is loaded by id and treated as not downloaded.
        for (it in AppDataBase.getInstance(requireContext()).downloadDao().allList()) {
            if (it.id == id) {
                bean = it
                break
            }
        }
        if (null != bean) {
            viewModel.info.value = bean
            viewModel.isDownload = true
            // Shown as current wallpaper only when the single-wallpaper service runs with this id
            viewModel.isSingleShow = (
                SingleWallpaper.isRunning &&
                        SPUtils.get(
                            requireActivity(),
                            SPKey.FILE_NAME,
                            SPKey.KEY_SINGLE_WALLPAPER_ID,
                            0
                        ) == bean.id
            )
        } else {
            viewModel.info.value =
                AppDataBase.getInstance(requireContext()).wallpaperDao().infoById(id)
            viewModel.isDownload = false
        }
        // Must run after info and isDownload are set, since initPlayer picks its media source
        // factory from isDownload and its address from info.
        initPlayer()

        // The loading overlay hides when Glide delivers the image or when the player reaches
        // STATE_READY, whichever comes first.
        if (viewModel.info.value!!.type == 0) {
            Glide.with(this).load(viewModel.info.value!!.showUri()).listener(object :
                RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.imageIvLoadingRoot.visibility = View.GONE
                    // Returning false lets Glide go on and put the drawable into imageIv.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            })
                .into(binding.imageIv)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Hides the player's on-screen playback controls.
        binding.imageVideo.useController = false
        binding.imageIvClose.setOnClickListener {
            activity?.finish()
        }
        binding.imageLlDownload.setOnClickListener {
            // Nullable fields become the text "null" through toString before going to the
            // analytics event.
            val arr = arrayOf<String?>(
                viewModel.info.value?.id.toString(),
                viewModel.info.value?.name,
                viewModel.info.value?.type.toString(),
                viewModel.info.value?.imageList?.firstOrNull()?.resolution
            )
            // Three states match setDownBtn. Not downloaded starts a download under request code
            // 1001. Downloaded but not current stores the id, clears the wallpaper and launches
            // the change with code 10001, which onActivityResult answers. Already current does
            // nothing.
            if (!viewModel.isDownload) {
                download(1001, false)
                sendMod(MobUtils.buildOtherMod(requireContext(), MobUtils.TYPE.AppWallpaperDownload, *arr))
            } else if (!viewModel.isSingleShow){
                SPUtils.put(
                    requireActivity(),
                    SPKey.FILE_NAME,
                    SPKey.KEY_SINGLE_WALLPAPER_ID,
                    viewModel.info.value!!.id
                )
                WallpaperManager.getInstance(requireActivity()).clear()
                WallpaperUtils.changePaper(this, SingleWallpaper::class.java, 10001)
                sendMod(MobUtils.buildOtherMod(requireContext(), MobUtils.TYPE.AppWallpaperSet, *arr))
            }
        }
        binding.imageLlAddPlay.setOnClickListener {
            // An item that is already in the play list ignores taps.
            if (viewModel.isPlay) return@setOnClickListener

            if (!viewModel.isDownload) {
                // Request code 1002 and isPlay true, so after a permission grant
                // onRequestPermissionsResult passes true to downloadImage.
                download(1002, true)
            } else {
                viewModel.setIsPlay(true)
            }
        }
        binding.imageIvSound.setOnClickListener {
            // Only an exact 0 counts as muted, so any other volume switches to mute. The choice is
            // saved under KEY_SOUND_STATE.
            if (player?.volume == 0f) {
                player?.volume = 1f
                binding.imageIvSound.setImageResource(R.mipmap.icon_detailspage_volume)
                SPUtils.put(requireActivity(), SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 1f)
            } else {
                player?.volume = 0f
                binding.imageIvSound.setImageResource(R.mipmap.icon_detailspage_mute)
                SPUtils.put(requireActivity(), SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 0f)
            }
        }
    }

    fun initPlayer() {
        // Keeps the call idempotent while a player exists.
        if (player != null) return

        // A downloaded item plays from a local file with a plain player. Otherwise the player gets
        // a media source factory built on ExoPlayerUtils.getCacheFactory.
        player = if (viewModel.isDownload) {
            ExoPlayer.Builder(requireContext()).build()
        } else {
            ExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(
                        ExoPlayerUtils.getCacheFactory(
                            requireContext()
                        )
                    )
                ).build()
        }

        player!!.playWhenReady = true
        // Loops the single media item without end.
        player!!.repeatMode = Player.REPEAT_MODE_ALL
        // Reads the saved sound state, default 1f. The icon below is set to match it.
        player!!.volume = SPUtils.get(requireActivity(), SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 1f) as Float
        if (player!!.volume == 0f) {
            binding.imageIvSound.setImageResource(R.mipmap.icon_detailspage_mute)
        } else {
            binding.imageIvSound.setImageResource(R.mipmap.icon_detailspage_volume)
        }
        binding.imageVideo.player = player
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_READY) {
                    binding.imageIvLoadingRoot.visibility = View.GONE
                }
            }
        })
        val mediaUrl = viewModel.info.value?.showUri()!!

        // Addresses starting with "http", including https, are used as they are. Anything else is
        // treated as a file path, so "/sdcard/a.mp4" becomes a file URI.
        if (mediaUrl.startsWith("http")) {
            player?.setMediaItem(MediaItem.fromUri(mediaUrl))
        } else {
            player!!.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(mediaUrl))))
        }

        // With playWhenReady set, playback starts by itself once loading is done.
        player?.prepare()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission banner shown by download is hidden whatever the result.
        binding.imageLlPermissionDesc.visibility = View.GONE
        // Only one permission is requested, so only the first result is checked. Code 1001 gives
        // downloadImage(false) and 1002 gives downloadImage(true).
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.downloadImage(requestCode != 1001)
        } else {
            DialogUtils.showToast(resources.getString(R.string.permission_refuse))
        }
    }

    override fun onDestroy() {
        // The player is released and set to null so a later initPlayer call would build a new one.
        // Disposing stops the refreshStatus events.
        player?.release()
        player = null
        disp?.dispose()
        super.onDestroy()
    }

    /**
     * Both buttons are always redrawn. The first has three looks, in the same order of checks as
     * its click handler. The second follows isPlay alone.
     */
    fun setDownBtn() {
        if (!viewModel.isDownload) {
            binding.imageLlDownload.setBackgroundResource(R.drawable.bg_red_r46)
            binding.imageTvDownload.text = getString(R.string.down_wallpaper)
            binding.imageIvDownload.setImageResource(R.mipmap.ic_download)
            binding.imageTvDownload.setTextColor(Color.WHITE)
        } else if (viewModel.isSingleShow) {
            binding.imageLlDownload
                .setBackgroundResource(R.drawable.shape_bg_trans_r45_bfff)
            binding.imageTvDownload.text = getString(R.string.current_wallpaper)
            binding.imageTvDownload.setTextColor(Color.WHITE)
            binding.imageIvDownload.setImageResource(R.mipmap.icon_detailspage_wallpaper_h)
        } else {
            binding.imageLlDownload.setBackgroundResource(R.drawable.shape_bg_e3e1e9_r30)
            binding.imageTvDownload.text = getString(R.string.setting_wallpaper)
            binding.imageIvDownload.setImageResource(R.mipmap.icon_detailspage_wallpaper)
            binding.imageTvDownload.setTextColor(Color.parseColor("#545765"))
        }
        if (viewModel.isPlay) {
            binding.imageLlAddPlay
                .setBackgroundResource(R.drawable.shape_bg_trans_r45_bfff)
            binding.imageTvAddPlay.text = getString(R.string.added_player)
            binding.imageIvAddPlay.setImageResource(R.mipmap.ic_addplay_y)
            binding.imageTvAddPlay.setTextColor(Color.WHITE)
        } else {
            binding.imageLlAddPlay
                .setBackgroundResource(R.drawable.shape_bg_e3e1e9_r30)
            binding.imageTvAddPlay.text = getString(R.string.add_player)
            binding.imageIvAddPlay.setImageResource(R.mipmap.ic_add_play)
            binding.imageTvAddPlay.setTextColor(Color.parseColor("#545765"))
        }
    }

    /**
     * 下载
     */
    fun download(reqCode: Int, isPlay: Boolean) {
        // Three paths. If the permission is held, the download starts at once. If a rationale is
        // due, a dialog leads to system settings and nothing is requested. Otherwise the
        // permission is requested under reqCode and the explanation banner stays visible until the
        // result arrives.
        if (PermissionUtils.checkPermissionsGroup(
                requireActivity(),
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            )
        ) {
            viewModel.downloadImage(isPlay)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            DialogUtils.showMessageDialog(
                "温馨提示",
                "需要在系统设置中开启文件存储权限，才能下载和使用壁纸",
                "取消",
                "去设置"
            ) { dialog: CustomDialog?, v: View? ->
                PermissionPageManagement.goToSetting(
                    requireActivity()
                )
                // Only opens settings, so the download does not start here, and the user must tap
                // again after coming back.
                dialog?.dismiss()
            }
        } else {
            requestPermissions(
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                reqCode
            )
            binding.imageLlPermissionDesc.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10001 is the request code passed to changePaper in the download button's handler.
        // RESULT_OK marks this wallpaper as current, and any other result clears the mark.
        if (requestCode == 10001) {
            viewModel.isSingleShow = resultCode == Activity.RESULT_OK
            SPUtils.put(requireContext(), SPKey.FILE_NAME, SPKey.KEY_PLAY_STATE, 0)
            setDownBtn()
            // Posting this page's own id lets other open detail pages clear their current mark
            // through their subscriber.
            viewModel.info.value?.id?.let { RxBus.getInstance().post("refreshStatus", it) }
            try {
                // A failure here is only printed and does not undo the state set above.
                OmnipotentManager.getInstance().invokeInterface("singleWrapper")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback and redraws the buttons, which also picks up changes made while away,
        // such as in system settings.
        player?.play()
        setDownBtn()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the fragment is not in the foreground, and onResume starts it
        // again.
        player?.pause()
    }

}
