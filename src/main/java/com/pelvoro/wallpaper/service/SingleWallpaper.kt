/*
 * Runs a live wallpaper that shows one downloaded item, chosen by an id kept in preferences. A
 * video item plays through ExoPlayer, and any other item is drawn as a still image straight onto
 * the surface. Each engine builds a fresh player when its surface is created and calls play again
 * on STATE_ENDED. Because play rereads the stored id each time, a changed selection takes effect
 * at the next loop. Visibility changes play or pause the player, and onDestroy stops and releases
 * it.
 */
package com.pelvoro.wallpaper.service

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.core.net.toUri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.BitmapCropUtils
import com.pelvoro.wallpaper.utils.SPUtils
import com.pelvoro.wallpaper.utils.SizeUtils
import java.io.File

class SingleWallpaper : WallpaperService() {
    companion object {
        /**
         * Changed only by non-preview engines: set in onCreate and cleared in onDestroy.
         */
        var isRunning = false
    }

    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    inner class VideoEngine : Engine() {
        /**
         * Set only when the current item is a video.
         */
        var path: String? = null
        private var mp: Player? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            if (!isPreview) {
                isRunning = true
            }
            setTouchEventsEnabled(true)
        }


        /**
         * 当surface被创建的时候调用，Video的绘制要在surface中绘制，所以这里创建播放器，播放结束后重新播放。
         *
         * @param holder 视频是被绘制到SurfaceHolder中，而SurfaceHolder和surface相关联。
         */
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            // 缩放模式：裁剪铺满；上一个播放器先释放
            mp?.release()
            // Any earlier player is released just above, so each surface gets exactly one player.
            mp = ExoPlayer.Builder(applicationContext).setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING).build()
            mp?.setVideoSurfaceHolder(holder)
            mp?.playWhenReady = true
            // The volume comes from the sound-state preference and defaults to 0f (muted) when it
            // is unset.
            mp?.volume = SPUtils.get(
                applicationContext,
                SPKey.FILE_NAME,
                SPKey.KEY_SOUND_STATE,
                0.0f
            ) as Float

            mp?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // Replaying through play(), rather than seeking back, reloads the media item
                    // from the stored id.
                    if (playbackState == Player.STATE_ENDED) {
                        play()
                    }
                }
            })
            play()
        }


        /**
         * 当前wallpaper的可见性发生变化的时候会调用的方法，所以此处进行开启或停止视频播放。
         *
         * @param visible Engine的可见性
         */
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                // The volume is read again on every show, so a changed sound setting applies the
                // next time the wallpaper becomes visible.
                mp?.volume = SPUtils.get(
                    applicationContext,
                    SPKey.FILE_NAME,
                    SPKey.KEY_SOUND_STATE,
                    0.0f
                ) as Float

                mp?.play()
            } else {
                mp?.pause()
            }
        }

        override fun onDestroy() {
            if (!isPreview) {
                isRunning = false
            }
            mp?.stop()
            mp?.release()
            super.onDestroy()
        }

        /**
         * 播放逻辑，自适应视频或图片
         */
        fun play() {
            // The id defaults to 0 when none is stored; the database lookup below runs
            // synchronously in this call.
            val id = SPUtils.get(
                applicationContext,
                SPKey.FILE_NAME,
                SPKey.KEY_SINGLE_WALLPAPER_ID,
                0
            ) as Int
            val info = AppDataBase.getInstance(applicationContext).downloadDao().infoById(id)
            // Only type 1 counts as video. Any other type, or no matching row, goes to drawImage,
            // with an empty path when the row is missing.
            val isVideo = info?.type == 1
            if (isVideo) {
                path = info?.path2
                mp?.setMediaItem(MediaItem.fromUri(File(path).toUri()))
                // The player is built with playWhenReady true, so preparing starts playback from
                // the beginning.
                mp?.prepare()
            } else {
                drawImage(info?.path ?: "")
            }
        }

        private fun drawImage(path: String) {
            var lockCanvas: Canvas? = null
            try {
                // The player is detached before the canvas is locked, because a surface cannot be
                // drawn by both at once; it is attached again after posting, even on a failure.
                mp?.clearVideoSurfaceHolder(surfaceHolder)
                lockCanvas = surfaceHolder.lockCanvas()
                var bitmap = BitmapFactory.decodeFile(path)
                val screenSize = SizeUtils.getScreenSize(applicationContext)
                // The height is replaced by the full activity height, so the image is
                // center-cropped to the screen width by that height.
                screenSize[1] = SizeUtils.getFullActivityHeight(applicationContext)
                bitmap = BitmapCropUtils.centerCrop(
                    bitmap,
                    screenSize[0], screenSize[1]
                )
                val paint = Paint()
                // A null source rect draws the whole cropped bitmap scaled into the target rect,
                // for example a 1080×2400 region.
                lockCanvas.drawBitmap(
                    bitmap, null,
                    Rect(0, 0, screenSize[0], screenSize[1]), paint
                )
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The canvas is posted only if lockCanvas returned one; if locking threw, there is
                // nothing to unlock.
                lockCanvas?.let { surfaceHolder.unlockCanvasAndPost(it) }
                mp?.setVideoSurfaceHolder(surfaceHolder)
            }
        }
    }
}
