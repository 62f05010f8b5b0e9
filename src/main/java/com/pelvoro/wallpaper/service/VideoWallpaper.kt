/*
 * Plays downloaded video files as a live wallpaper, cycling through the database entries marked
 * for play. Each engine builds an ExoPlayer per surface, and play() or playDel() picks the next
 * file, loads it and sets how it advances. Type 0 items loop until a timer fires, while other
 * items advance when playback ends. pIndex and the handler belong to the service, so every engine
 * shares the current position and the pending timers. Volume, play state and loop mode are read
 * from preferences again on each selection.
 */
package com.pelvoro.wallpaper.service

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.pelvoro.wallpaper.R
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.entity.const_.SPKey
import com.pelvoro.wallpaper.utils.SPUtils
import com.solmemex.omnipotent.OmnipotentInterfaceHasParamNoResult
import com.solmemex.omnipotent.OmnipotentManager
import java.io.File
import kotlin.random.Random

class VideoWallpaper : WallpaperService() {
    private var tag = "=============>"
    /**
     * Snapshot of playable downloads, reloaded from the database on each next-path lookup; play()
     * and playDel() index it with pIndex right after that reload.
     */
    var list: List<DownloadBean> = emptyList()

    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    inner class VideoEngine : Engine() {
        private var surface: Surface? = null
        private var mp: Player? = null
        private var uriString: String? = null
        /**
         * A single Runnable instance lets removeCallbacks cancel exactly the pending timer or
         * retry before another one is posted.
         */
        private val playNext = Runnable { play() }
        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // Registers a callback under "nextWrapper" that receives a set of ids to skip and
            // switches to the next item whose id is not in that set.
            OmnipotentManager.getInstance().addInterface("nextWrapper", object : OmnipotentInterfaceHasParamNoResult<HashSet<Int?>?>() {
                override fun function(t: HashSet<Int?>?) {
                    playDel(t)
                }
            })
            // Only a non-preview engine sets isRunning, so the preview engine does not mark the
            // wallpaper as active.
            if (!isPreview) {
                isRunning = true
            }
            setTouchEventsEnabled(true)
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            Log.d(tag, "onSurfaceCreated")
            surface = holder.surface
            // The player is created per surface (the last one is released) and scales the video
            // to fill it, cropping overflow.
            mp?.release()
            mp = ExoPlayer.Builder(applicationContext).setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING).build()
            mp?.setVideoSurfaceHolder(holder)
            mp?.playWhenReady = true
            mp?.volume = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 0f) as Float

            // A new listener is attached to each new player, so a released player's listener never
            // drives the current one.
            mp?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    // Only items with REPEAT_MODE_OFF reach STATE_ENDED; looping items advance
                    // only through the timer.
                    if (playbackState == Player.STATE_ENDED) {
                        play()
                    }

                }
            })
            play()

        }

        /**
         * Reading the volume again on becoming visible applies a sound setting changed while the
         * wallpaper was hidden.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                mp?.volume = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 0f) as Float
                mp?.play()
            } else {
                mp?.pause()
            }
        }

        override fun onDestroy() {
            destroy()
            if (!isPreview) {
                isRunning = false
            }
            super.onDestroy()
        }

        fun destroy() {
            Log.d(tag, "destory")
            // Cancels the queued advance so no play() runs after the player has been stopped and
            // released.
            handler.removeCallbacks(playNext)
            mp?.stop()
            mp?.release()
        }

        fun play() {
            Log.d(tag, "播放")
            // Clearing first keeps at most one advance queued, whether a retry or a timer.
            handler.removeCallbacks(playNext)
            getNextPath()
            if (uriString.isNullOrEmpty()) {
                // No playable file yet, so this retries every 10 seconds until one appears.
                handler.postDelayed(playNext, 10000)
                return
            }
            mp?.apply {
                setMediaItem(MediaItem.fromUri(Uri.fromFile(File(uriString!!))))
            }
            // Type 0 loops until the timer fires; if the KEY_TIMING index selects an array value
            // of 5, the delay is 60 * 1000 * 5 = 300000 ms.
            if (list[pIndex].type == 0) {
                Log.d(tag, "静态壁纸")
                mp?.repeatMode = Player.REPEAT_MODE_ALL
                val index = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_TIMING, 0) as Int
                Log.d(tag, "index $index")
                val minutes = resources.getIntArray(R.array.setting_timing_values)[index]
                Log.d(tag, "timer $minutes")
                handler.postDelayed(playNext, 60 * 1000 * minutes.toLong())
            } else {
                mp?.repeatMode = Player.REPEAT_MODE_OFF
            }
            // playWhenReady was set when the player was built, so playback starts as soon as
            // preparation completes.
            mp?.prepare()
        }

        /*传入黑名单*/
        fun playDel(hashSet: HashSet<Int?>?) {
            Log.d(tag, "播放")
            handler.removeCallbacks(playNext)
            getDelNextPath(hashSet)
            if (uriString.isNullOrEmpty()) {
                handler.postDelayed(playNext, 10000)
                return
            }
            mp?.apply {
                setMediaItem(MediaItem.fromUri(Uri.fromFile(File(uriString!!))))
            }
            if (list[pIndex].type == 0) {
                Log.d(tag, "静态壁纸")
                mp?.repeatMode = Player.REPEAT_MODE_ALL
                val index = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_TIMING, 0) as Int
                Log.d(tag, "index $index")
                val minutes = resources.getIntArray(R.array.setting_timing_values)[index]
                Log.d(tag, "timer $minutes")
                handler.postDelayed(playNext, 60 * 1000 * minutes.toLong())
            } else {
                mp?.repeatMode = Player.REPEAT_MODE_OFF
            }
            mp?.prepare()
        }

        /**
         * Passes its result through uriString and pIndex, which play() then uses. The state only
         * moves when KEY_PLAY_STATE is 1. In sequential mode the next index wraps: with 3 items
         * and the current one at index 2, (2 + 1) % 3 gives 0. Loop mode 1 picks a random index,
         * which can repeat the current item.
         */
        fun getNextPath(): String {
            Log.d(tag, "getNextPath")
            list = AppDataBase.getInstance(applicationContext).downloadDao().listByPlay(true)
            val isPlay = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_PLAY_STATE, 0) as Int
            Log.d(tag, "isPlay $isPlay")

            val type = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_PLAY_LOOP_MODE, 0) as Int
            mp?.volume = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 0f) as Float
            if (isPlay == 1 && list.isNotEmpty()) {
                Log.d(tag, "播放Index->$pIndex")
                val current = list.firstOrNull { it.path2 == uriString }
                // The current path is not in the list, for example on the first call or after a
                // removal, so the step is taken from pIndex instead; -1 becomes 0.
                if (current == null) {
                    pIndex = if (type == 1) {
                        Random.nextInt(list.size)
                    } else {
                        (pIndex + 1) % list.size
                    }
                } else {
                    val index = list.indexOf(current)
                    pIndex = if (type == 1) {
                        Random.nextInt(list.size)
                    } else {
                        (index + 1) % list.size
                    }
                }
                uriString = list[pIndex].path2
            } else {
                Log.d(tag, "暂停播放->$pIndex")
            }
            Log.d(tag, "下一个路径$pIndex$uriString")
            // Falls back to the first item when no path was chosen, for example when
            // KEY_PLAY_STATE is not 1 on the first call and pIndex is still -1. An empty list
            // leaves no path, so play() retries after 10 seconds.
            if (uriString.isNullOrEmpty() || pIndex == -1 || list.isEmpty()) {
              pIndex = 0
              uriString = list.getOrNull(pIndex)?.path2
            }
            return uriString ?: ""

        }

        /*传入黑名单*/
        private fun getDelNextPath(hashSet: HashSet<Int?>?): String {
            Log.d(tag, "getNextPath")
            list = AppDataBase.getInstance(applicationContext).downloadDao().listByPlay(true)
            val isPlay = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_PLAY_STATE, 0) as Int
            Log.d(tag, "isPlay $isPlay")

            val type = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_PLAY_LOOP_MODE, 0) as Int
            mp?.volume = SPUtils.get(applicationContext, SPKey.FILE_NAME, SPKey.KEY_SOUND_STATE, 0f) as Float
            if (isPlay == 1 && list.isNotEmpty()) {
                Log.d(tag, "播放Index->$pIndex")
                val current = list.firstOrNull { it.path2 == uriString }
                // indexOf(null) gives -1 when the current path is gone, so the first scan starts
                // at 0 and the wrap-around loop does not run.
                val index = list.indexOf(current)
                Log.d(tag, "当前是第几张$index")
                var curentI = -1
                // Scans forward from the current item (inclusive), or from the first when it is
                // gone, for the first id not in hashSet; a null hashSet never matches, so curentI
                // stays -1.
                for (i in index.coerceAtLeast(0) until list.size) {
                    if (hashSet != null && !hashSet.contains(list[i].id)) {
                        curentI = i
                        break
                    }
                }
                // Wraps to the items before the current one, used only when the forward scan found
                // nothing.
                for (i in 0 until index) {
                    if (curentI == -1 && hashSet != null && !hashSet.contains(list[i].id)) {
                        curentI = i
                        break
                    }
                }
                Log.d(tag, "当前是计算后第几张$curentI")
                // In loop mode 1 the index is random and curentI is not used.
                pIndex = if (type == 1) {
                    Random.nextInt(list.size)
                } else {
                    curentI % list.size
                }
                // No item found leaves pIndex -1, for the fallback below.
                uriString = list.getOrNull(pIndex)?.path2
            } else {
                Log.d(tag, "暂停播放->$pIndex")
            }
            Log.d(tag, "下一个路径$pIndex$uriString")
            if (uriString.isNullOrEmpty() || pIndex == -1 || list.isEmpty()) {
                pIndex = 0
                uriString = list.getOrNull(pIndex)?.path2
            }
            return uriString ?: ""
        }
    }

    /**
     * Position in list of the playing item, shared by every engine of this service; -1 means
     * nothing has been chosen yet.
     */
    private var pIndex = -1

    /**
     * The no-argument constructor binds to the Looper of the thread that creates the service, and
     * every advance and retry is posted here.
     */
    val handler = Handler()

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    companion object {
        /**
         * True while a non-preview engine exists; it is set in onCreate and cleared in onDestroy.
         */
        var isRunning = false
    }

}
