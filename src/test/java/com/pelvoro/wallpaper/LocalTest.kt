/*
 * Contains the downloads-tab tests together with the base class they share with the playlist and
 * wallpaper-service tests. The base's @Before resets state, loads the stub catalogue through a
 * launch and dismisses the update dialog, so each subclass test starts with the catalogue in the
 * database. storeDownload then writes download rows and copies real files into the app's download
 * directory. LocalTest opens MainActivity on the downloads tab and checks filtering by game, the
 * intents sent to the details screen, and deletion of checked rows together with their files, the
 * play state and the saved wallpaper setting.
 */
package com.pelvoro.wallpaper

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvoro.wallpaper.activity.LaunchActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.fragment.LocalFragment
import com.pelvoro.wallpaper.fragment.PlayFragment
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Shared by LocalTest, PlayTest and WallpaperServiceTest. */
abstract class DownloadsBase {
    val app get() = RuntimeEnvironment.getApplication()
    fun dao() = AppDataBase.getInstance(app).downloadDao()
    /**
     * Both helpers use the same file name as the app's own settings, so values written here are
     * the ones the screens read.
     */
    fun sp(key: String, default: Any) = SPUtils.get(app, "DIE_WALLPAPER_SP", key, default)
    fun putSp(key: String, value: Any) = SPUtils.put(app, "DIE_WALLPAPER_SP", key, value)

    /** Fresh state, then the stub's catalogue loaded by LaunchActivity (agreement already accepted), as a launch does. */
    @Before
    fun loadCatalogue() {
        freshState()
        useStub()
        // isRunning is a static flag, so it is cleared here to keep an earlier test's running
        // state out of this one.
        VideoWallpaper.isRunning = false
        // The stub offers version 1.1.0: its update dialog is closed as a user would.
        launchLoaded().window.decorView.findViewById<View>(R.id.dialog_update_close).performClick()
    }

    /** Stores catalogue wallpaper [id] as the details screen's download does: path the image (or the
     *  video), path2 the video, files in getExternalFilesDir("download"); a [playSort] puts it in the playlist. */
    fun storeDownload(id: Int, playSort: Int? = null): DownloadBean {
        val w = AppDataBase.getInstance(app).wallpaperDao().infoById(id)!!
        val dir = app.getExternalFilesDir("download")!!
        // The source paths are relative to the test run's working directory. Both copies overwrite
        // any earlier file of the same name.
        val video = File("../stubs/files/live1.mp4").copyTo(File(dir, "$id.mp4"), true)
        // For type 1 the image is the video file itself, so path and path2 name the same file.
        val image = if (w.type == 1) video else File("../stubs/files/wp1.png").copyTo(File(dir, "$id.png"), true)
        return DownloadBean().build(w).apply {
            // downSort counts the rows already stored, so the first download gets 1, the second
            // gets 2, and so on.
            path = image.path; path2 = video.path; downSort = dao().allList().size + 1
            // Without playSort the bean stays out of the playlist with sort 0. storeDownload(101,
            // playSort = 2) gives isPlay true and playSort 2.
            isPlay = playSort != null; this.playSort = playSort ?: 0
            // The add runs inside apply, so the row is written after every field is set, and the
            // same bean is returned.
            dao().add(this)
        }
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()


    fun View.click(id: Int) = findViewById<View>(id).performClick()

    fun RecyclerView.tap(pos: Int) {
        // The holder may not be laid out yet right after the data changes, so the helper waits
        // before clicking.
        waitFor { findViewHolderForAdapterPosition(pos) != null }
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * Ids are read from the adapter's data rather than from the views, so items scrolled off
     * screen count too. The cast fails if the list uses a different adapter.
     */
    fun ids(list: RecyclerView) = (list.adapter as com.pelvoro.wallpaper.adapter.WallpaperAdapter<*>).getData().map { it.id }
}

@RunWith(RobolectricTestRunner::class)
class LocalTest : DownloadsBase() {
    @Test
    fun downloadsTabFiltersOpensDetailsAndDeletesCheckedDownloads() {
        // The downloads are stored in the order 101, 201, 102, which is also the order the All
        // list shows.
        val beans = listOf(101, 201, 102).map { storeDownload(it) }
        val main = startMain()
        val f = main.tab<LocalFragment>(R.id.main_tab_local)
        val v = f.requireView()
        val list = v.findViewById<RecyclerView>(R.id.home_list)
        val tabs = f.binding.localTab
        assertEquals(listOf("全部", "星海物语", "云端旅人"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        assertEquals(listOf(101, 201, 102), ids(list))
        // Tab 1 filters the list to one game, and 201 drops out.
        tabs.getTabAt(1)!!.view.performClick()
        assertEquals(listOf(101, 102), ids(list))
        list.tap(1)
        // Tapping position 1 of the filtered list opens details on 102, with type local and
        // category id 1.
        shadowOf(main).nextStartedActivity.run {
            assertEquals(listOf(102, "local", 1), listOf(getIntExtra("id", 0), getStringExtra("type"), getIntExtra("categoryId", 0)))
        }
        tabs.getTabAt(0)!!.view.performClick()
        list.tap(1)
        // From the All tab the type is localAll instead.
        assertEquals("localAll", shadowOf(main).nextStartedActivity.getStringExtra("type"))

        // Manage mode hides the main tab bar. In this mode, taps check rows instead of opening
        // details.
        v.click(R.id.local_tv_manager)
        assertEquals(View.GONE, main.binding.mainTabGroup.visibility)
        val del = v.findViewById<TextView>(R.id.local_tv_del)
        list.tap(0); list.tap(2)
        // The delete label is bound, so pending bindings must run before its count is read.
        f.binding.executePendingBindings()
        assertEquals("删除(2)", del.text.toString())
        // Select-all checks all three rows. The second click unchecks them, so the next two taps
        // check 101 and 102 again.
        v.click(R.id.local_cbx_all)
        f.binding.executePendingBindings()
        assertEquals("删除(3)", del.text.toString())
        v.click(R.id.local_cbx_all)
        list.tap(0); list.tap(2)
        // The saved wallpaper setting is planted so the check after the delete can show that it
        // was removed.
        putSp("wallpaper_setting_name", VideoWallpaper::class.java.name)
        del.performClick()
        f.binding.executePendingBindings()
        assertEquals(listOf(201), dao().allList().map { it.id })
        assertEquals(listOf(201), ids(list))
        // The deleted rows' files are gone, while both files of 201 remain.
        assertEquals(listOf(false, false, false, true, true),
            listOf(beans[0].path, beans[0].path2, beans[2].path, beans[1].path, beans[1].path2).map { File(it!!).exists() })
        assertEquals(View.VISIBLE, main.binding.mainTabGroup.visibility)
        // Deleting also leaves manage mode.
        assertFalse(f.viewModel.isEdit.value!!)
        assertFalse(SPUtils.contains(app, "DIE_WALLPAPER_SP", "wallpaper_setting_name"))
    }

    @Test
    fun deletingEveryDownloadClearsTheWallpaperAndStopsThePlaylist() {
        // 101 is in the playlist and 102 is not. KEY_PLAY_STATE 1 makes the play tab start in the
        // playing state.
        storeDownload(101, playSort = 1); storeDownload(102)
        putSp("KEY_PLAY_STATE", 1)
        val main = startMain()
        val play = main.tab<PlayFragment>(R.id.main_tab_play)
        assertEquals(1, play.viewModel.state_play.value)
        val f = main.tab<LocalFragment>(R.id.main_tab_local)
        val v = f.requireView()
        // Manage, select all, delete: every download row is removed.
        v.click(R.id.local_tv_manager); v.click(R.id.local_cbx_all); v.click(R.id.local_tv_del)
        assertTrue(dao().allList().isEmpty())
        f.binding.executePendingBindings()
        assertTrue(app.getString(R.string.empty_down) in texts(v))
        // PlayFragment's "singleWrapper", reached without a parameter, turns the play state off.
        assertEquals(0, play.viewModel.state_play.value)
        // The state is also written back to preferences. The default of -1 shows that the key is
        // actually stored.
        assertEquals(0, sp("KEY_PLAY_STATE", -1))
    }
}
