package com.pelvoro.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.service.wallpaper.WallpaperService
import androidx.media3.exoplayer.ExoPlayer
import com.android.internal.view.BaseSurfaceHolder
import com.pelvoro.wallpaper.service.SingleWallpaper
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.SizeUtils
import com.solmemex.omnipotent.OmnipotentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperServiceTest : DownloadsBase() {
    /** The surface: its canvas draws on [bitmap]; [locked] from lockCanvas to unlockCanvasAndPost. */
    private class Holder(val bitmap: Bitmap) : BaseSurfaceHolder() {
        var locked = false
        override fun onUpdateSurface() {}
        override fun onRelayoutContainer() {}
        override fun onAllowLockCanvas() = true
        override fun isCreating() = false
        override fun setKeepScreenOn(screenOn: Boolean) {}
        /**
         * Draws onto the bitmap, so tests can read the pixels the engine painted.
         */
        override fun lockCanvas() = Canvas(bitmap).also { locked = true }
        override fun unlockCanvasAndPost(canvas: Canvas) { locked = false }
    }

    private val holder by lazy {
        // Screen width by full activity height: the size the engine draws for.
        val size = SizeUtils.getScreenSize(app).also { it[1] = SizeUtils.getFullActivityHeight(app) }
        Holder(Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888))
    }

    /** The service made by Robolectric's controller and an engine set up as the system's attach would
     *  (its own surface holder, preview or not), then created, its surface created and shown. */
    private fun engine(service: Class<out WallpaperService>, preview: Boolean = false): WallpaperService.Engine {
        // onCreateEngine does not attach the engine; the fields the system's attach would set are
        // filled below.
        val engine = Robolectric.buildService(service).create().get().onCreateEngine()
        // The wrapper is a hidden inner class; Shadow.newInstanceOf builds it without running its
        // constructor.
        val attach = Shadow.newInstanceOf("android.service.wallpaper.WallpaperService\$IWallpaperEngineWrapper")
        attach.javaClass.getDeclaredField("mIsPreview").apply { isAccessible = true }.set(attach, preview)
        for ((name, value) in listOf("mIWallpaperEngine" to attach, "mSurfaceHolder" to holder))
            WallpaperService.Engine::class.java.getDeclaredField(name).apply { isAccessible = true }.set(engine, value)
        // Same order as the system's: create, surface created, then visible.
        return engine.apply { onCreate(holder); onSurfaceCreated(holder); onVisibilityChanged(true) }
    }

    /**
     * The player is held in the private field "mp".
     */
    private fun WallpaperService.Engine.player() = javaClass.getDeclaredField("mp").apply { isAccessible = true }.get(this) as ExoPlayer

    /** The file the engine's player was given. */
    private fun WallpaperService.Engine.playing(): String? =
        player().currentMediaItem?.localConfiguration?.uri?.path?.let { File(it).name }

    /** Three downloads in the playlist, in play order 103, 201, 101. */
    private fun storePlaylist() {
        // playSort sets the order: 103 (0), 201 (1), 101 (2).
        storeDownload(101, playSort = 2); storeDownload(103, playSort = 0); storeDownload(201, playSort = 1)
    }

    /**
     * Advances the looper clock, running every timer due within m minutes.
     */
    private fun idleMinutes(m: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(m))

    @Test
    fun singleWallpaperDrawsTheCentreCroppedImageOrPlaysTheStoredVideo() {
        // A wide image of three bands (red, green, blue): its centre crop to the screen is all green.
        val image = File(storeDownload(101).path!!)
        val bands = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888)
        // clipRect intersects the previous clip, so blue covers x 600–900 and green stays in
        // 300–600. Scaled so its 300 px height fills a portrait screen, the crop shows under 300
        // source px of width, all of it green.
        Canvas(bands).apply { drawColor(Color.RED); clipRect(300, 0, 900, 300); drawColor(Color.GREEN); clipRect(600, 0, 900, 300); drawColor(Color.BLUE) }
        image.outputStream().use { bands.compress(Bitmap.CompressFormat.PNG, 100, it) }
        storeDownload(102)
        putSp("KEY_SINGLE_WALLPAPER_ID", 101)

        // A preview engine never sets isRunning.
        engine(SingleWallpaper::class.java, preview = true).onDestroy()
        assertFalse(SingleWallpaper.isRunning)
        val engine = engine(SingleWallpaper::class.java) as SingleWallpaper.VideoEngine
        assertTrue(SingleWallpaper.isRunning)
        val b = holder.bitmap
        assertEquals(listOf(Color.GREEN, Color.GREEN, Color.GREEN),
            listOf(b.getPixel(0, b.height / 2), b.getPixel(b.width / 2, 0), b.getPixel(b.width - 1, b.height - 1)))
        // The record is an image, so the player is given no video.
        assertNull(engine.playing())

        putSp("KEY_SINGLE_WALLPAPER_ID", 102)
        // play() reads KEY_SINGLE_WALLPAPER_ID again.
        engine.play()
        assertEquals("102.mp4", engine.playing())
        engine.onDestroy()
        assertFalse(SingleWallpaper.isRunning)
    }

    @Test
    fun singleWallpaperWithoutItsRecordUnlocksTheSurfaceAndANewSurfaceReleasesTheOldPlayer() {
        val engine = engine(SingleWallpaper::class.java) // no KEY_SINGLE_WALLPAPER_ID record: nothing to draw
        // The surface must be unlocked even when nothing was drawn.
        assertFalse(holder.locked)
        val old = engine.player()
        // A second surface creates a new player and releases the first.
        engine.onSurfaceCreated(holder)
        assertTrue(old.isReleased)
        engine.onDestroy()
    }

    @Test
    fun videoWallpaperWalksThePlaylistOnTheTimingSetting() {
        storePlaylist()
        putSp("KEY_PLAY_STATE", 1); putSp("KEY_TIMING", 1)
        val engine = engine(VideoWallpaper::class.java)
        assertTrue(VideoWallpaper.isRunning)
        // The first item by playSort.
        assertEquals("103.mp4", engine.playing())
        // KEY_TIMING 1: setting_timing_values[1] is 5 minutes.
        idleMinutes(4)
        assertEquals("103.mp4", engine.playing())
        idleMinutes(1)
        assertEquals("201.mp4", engine.playing())
        // After 101 the list wraps back to 103.
        assertEquals(listOf("101.mp4", "103.mp4", "201.mp4"), (1..3).map { idleMinutes(5); engine.playing() })

        // Mode 1: at random, so some step is not the next in order.
        putSp("KEY_PLAY_MODE", 1)
        val order = listOf("103.mp4", "201.mp4", "101.mp4")
        val steps = (1..30).map { idleMinutes(5); engine.playing() }
        // order[(i + 1) % 3] is the in-order successor, wrapping from 101 to 103.
        assertTrue(steps.zipWithNext().any { (a, b) -> order[(order.indexOf(a) + 1) % 3] != b })
        engine.onDestroy()
        assertFalse(VideoWallpaper.isRunning)
    }

    @Test
    fun nextWrapperMovesToTheFirstItemNotRemoved() {
        storePlaylist()
        putSp("KEY_PLAY_STATE", 1)
        val engine = engine(VideoWallpaper::class.java)
        assertEquals("103.mp4", engine.playing())
        // The playlist tab passes the ids it takes out, before it updates the records.
        OmnipotentManager.getInstance().invokeInterface("nextWrapper", hashSetOf(103, 201))
        assertEquals("101.mp4", engine.playing())
        // The downloads tab deletes the records first and passes nothing.
        dao().deleteByIds(setOf(101))
        OmnipotentManager.getInstance().invokeInterface("nextWrapper")
        assertEquals("103.mp4", engine.playing())
        // The playing record deleted, then some ids passed: the first other item not passed.
        storeDownload(101, playSort = 2)
        dao().deleteByIds(setOf(103))
        OmnipotentManager.getInstance().invokeInterface("nextWrapper", hashSetOf(201))
        assertEquals("101.mp4", engine.playing())
        engine.onDestroy()
    }

    @Test
    fun aRemovalMidIntervalRestartsTheOneSwitchTimer() {
        storePlaylist()
        putSp("KEY_PLAY_STATE", 1); putSp("KEY_TIMING", 1)
        val engine = engine(VideoWallpaper::class.java)
        idleMinutes(3)
        // The removal at minute 3 restarts the 5-minute timer: the next switch is at minute 8, not
        // 5.
        OmnipotentManager.getInstance().invokeInterface("nextWrapper", hashSetOf(103))
        assertEquals("201.mp4", engine.playing())
        // 5 minutes (KEY_TIMING 1) after the removal, then 5 more: one switch each, none between.
        assertEquals(listOf("201.mp4", "101.mp4", "101.mp4", "103.mp4"),
            listOf(4L, 1L, 4L, 1L).map { idleMinutes(it); engine.playing() })
        engine.onDestroy()
    }

    @Test
    fun aNewSurfaceReleasesTheOldPlayerAndKeepsOneSwitchTimer() {
        storePlaylist()
        putSp("KEY_PLAY_STATE", 1); putSp("KEY_TIMING", 1)
        val engine = engine(VideoWallpaper::class.java)
        idleMinutes(3)
        val old = engine.player()
        // At minute 3 the new surface moves on to 201 and restarts the timer. Only one switch
        // follows, at minute 8; none is left at minute 5.
        engine.onSurfaceCreated(holder)
        assertTrue(old.isReleased)
        assertEquals(listOf("201.mp4", "201.mp4", "101.mp4"), listOf(0L, 4L, 1L).map { idleMinutes(it); engine.playing() })
        engine.onDestroy()
    }

    @Test
    fun aDestroyedEngineSwitchesNoMoreEvenWithThePlaylistEmptied() {
        storeDownload(103, playSort = 0); storeDownload(201, playSort = 1)
        putSp("KEY_PLAY_STATE", 1)
        val engine = engine(VideoWallpaper::class.java)
        engine.onDestroy()
        idleMinutes(2)
        assertEquals("103.mp4", engine.playing())
        dao().deleteByIds(setOf(103, 201))
        // Passes if no switch timer fires into the emptied playlist.
        idleMinutes(2)
    }

    @Test
    fun anEmptyPlaylistIsRetriedAfterTenSeconds() {
        // With KEY_PLAY_STATE 0, the engine plays nothing.
        putSp("KEY_PLAY_STATE", 0)
        engine(VideoWallpaper::class.java).apply { assertNull(playing()); onDestroy() }
        putSp("KEY_PLAY_STATE", 1)
        val engine = engine(VideoWallpaper::class.java)
        // With the playlist empty, nextWrapper finds nothing and schedules a retry.
        OmnipotentManager.getInstance().invokeInterface("nextWrapper", hashSetOf(103))
        assertNull(engine.playing())
        storeDownload(103, playSort = 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("103.mp4", engine.playing())
        engine.onDestroy()
    }

    @Test
    fun anEmptyPathIsRetriedAfterTenSeconds() {
        val bean = storeDownload(103, playSort = 0)
        val file = bean.path2
        // With the path cleared, nothing plays and a retry is scheduled.
        dao().add(bean.apply { path2 = "" })
        putSp("KEY_PLAY_STATE", 1)
        val engine = engine(VideoWallpaper::class.java)
        assertNull(engine.playing())
        dao().add(bean.apply { path2 = file })
        // The retry comes exactly 10 s after start: nothing plays at 9 s, and the video plays at
        // 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertNull(engine.playing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("103.mp4", engine.playing())
        engine.onDestroy()
    }
}
