/*
 * Tests the playlist tab on top of DownloadsBase's loaded catalogue. The first test seeds three
 * playlist rows with play sorts 2, 0 and 1 and two downloads outside the playlist. It then walks
 * the tab through adding from the picker dialog, removing in edit mode, a drag reorder through
 * PlayItemTouchHelper, toggling the play mode, and starting and stopping play through the
 * live-wallpaper picker. The second test checks that the saved play state and mode are read back
 * when the tab opens. Results are read from the adapter's data, the download DAO and the
 * preferences file.
 */
package com.pelvoro.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoro.wallpaper.fragment.PlayFragment
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.view.PlayItemTouchHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlayTest : DownloadsBase() {
    @Test
    fun playlistTabAddsRemovesReordersAndStartsPlaying() {
        storeDownload(101, playSort = 2); storeDownload(102, playSort = 0); storeDownload(103, playSort = 1)
        storeDownload(201); storeDownload(202)
        val main = startMain()
        val f = main.tab<PlayFragment>(R.id.main_tab_play)
        val v = f.requireView()
        val list = v.findViewById<RecyclerView>(R.id.home_list)
        // The list is ordered by ascending playSort: 102 (0), 103 (1), 101 (2).
        waitFor { ids(list) == listOf(102, 103, 101) }

        v.click(R.id.play_iv_add)
        val decor = main.window.decorView
        waitFor { decor.findViewById<View>(R.id.add_list) != null }
        val addList = decor.findViewById<RecyclerView>(R.id.add_list)
        val addBtn = decor.findViewById<TextView>(R.id.add_tv_del)
        // The add dialog offers only the downloads that are not yet in the playlist.
        assertEquals(setOf(201, 202), ids(addList).toSet())
        addList.tap(0)
        assertEquals("添加(1)", addBtn.text.toString())
        decor.click(R.id.add_cbx_all)
        assertEquals("添加(2)", addBtn.text.toString())
        addBtn.performClick()
        // Added items go to the end, in the dialog's order.
        waitFor { ids(list).size == 5 }
        assertEquals(listOf(102, 103, 101, 201, 202), ids(list))

        v.click(R.id.play_tv_option)
        assertEquals(View.GONE, main.binding.mainTabGroup.visibility)
        // Positions 0 and 2 hold 102 and 101, so deleting them leaves 103, 201 and 202.
        list.tap(0); list.tap(2)
        v.click(R.id.play_tv_del)
        waitFor { ids(list) == listOf(103, 201, 202) }
        assertEquals(View.VISIBLE, main.binding.mainTabGroup.visibility)
        // Out of the playlist only: records and files stay.
        assertEquals(false, dao().infoById(102)!!.isPlay)
        assertEquals(true, File(dao().infoById(101)!!.path!!).exists())

        // A drag of the last item onto the first, as ItemTouchHelper reports it.
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        // Moving position 2 (202) onto position 0 puts it first and shifts the others down. The
        // new order is written to the database, as listByPlay shows.
        PlayItemTouchHelper(f.onMoveCallback).onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(0)!!)
        assertEquals(listOf(202, 103, 201), dao().listByPlay(true).map { it.id })

        // Each click flips KEY_PLAY_MODE between 0 and 1.
        v.click(R.id.play_iv_order)
        assertEquals(1, sp("KEY_PLAY_MODE", 0))
        v.click(R.id.play_iv_order)
        assertEquals(0, sp("KEY_PLAY_MODE", 1))

        // Not running: the live-wallpaper picker opens for VideoWallpaper; back with the service running, it plays.
        v.click(R.id.play_ll_play)
        val picker = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(main, VideoWallpaper::class.java),
            picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // This stands for the service having started before the picker's result comes back.
        VideoWallpaper.isRunning = true
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, null)
        assertEquals(1, sp("KEY_PLAY_STATE", 0))
        assertEquals(main.getString(R.string.player_stop), v.findViewById<TextView>(R.id.play_tv_play).text.toString())
        v.click(R.id.play_ll_play)
        assertEquals(0, sp("KEY_PLAY_STATE", 1))
        // The flag is static, so it is reset to keep it out of other tests.
        VideoWallpaper.isRunning = false
    }

    @Test
    fun savedStateAndModeAreRestoredWhenTheTabOpens() {
        storeDownload(101, playSort = 1)
        putSp("KEY_PLAY_STATE", 1); putSp("KEY_PLAY_MODE", 1)
        val main = startMain()
        val f = main.tab<PlayFragment>(R.id.main_tab_play)
        val v = f.requireView()
        assertEquals(main.getString(R.string.player_stop), v.findViewById<TextView>(R.id.play_tv_play).text.toString())
        assertEquals(1, f.viewModel.loop_mode.value)
        // Leaves nothing playing behind for later tests.
        f.viewModel.state_play.value = 0
    }
}
