/*
 * Tests the settings tab and the screens it links to, with AppScreenTest as a base that starts the
 * stub server and resets state before each test. Each test builds MainActivity through settings(),
 * which keeps the controller in main for later lifecycle calls and started-intent checks, and
 * switches to the settings tab. The checks cover the FAQ and About rows and the wallpaper switch,
 * both with an empty or filled playlist and with a wallpaper service running. They also cover the
 * timing and language choices made on SelectItemActivity and passed back through receiveResult,
 * and open screens being recreated after a language change.
 */
package com.pelvoro.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvoro.wallpaper.activity.AboutActivity
import com.pelvoro.wallpaper.activity.LaunchActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.activity.SelectItemActivity
import com.pelvoro.wallpaper.activity.WebActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.DownloadBean
import com.pelvoro.wallpaper.fragment.PlayFragment
import com.pelvoro.wallpaper.fragment.SettingFragment
import com.pelvoro.wallpaper.service.SingleWallpaper
import com.pelvoro.wallpaper.service.VideoWallpaper
import com.pelvoro.wallpaper.utils.RxBus
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import server.StubServer

/** Base of issue 7's tests (SettingsTest, AboutWebTest, UpdateTest, UsageLogTest): the stub server, a fresh
 *  state, and steps through the app's screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppScreenTest {
    lateinit var stub: StubServer
    /**
     * This is read on each access. Tests seed keys with commit before the screens read them.
     */
    val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("DIE_WALLPAPER_SP", Context.MODE_PRIVATE)

    @Before
    fun startFresh() {
        stub = useStub()
        freshState()
    }

    /**
     * This runs the tasks queued on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <V : View> Activity.findView(id: Int): V? = window.decorView.findViewById(id)

    /** The text of the tip dialog (DialogUtils.showTip) shown over the activity. */
    fun Activity.tip(): String? = findView<TextView>(R.id.dialog_tip_msg)?.text?.toString()
}

class SettingsTest : AppScreenTest() {
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun tearDown() {
        // The running flags are static, so they are cleared after every test.
        SingleWallpaper.isRunning = false
        VideoWallpaper.isRunning = false
    }

    private fun settings(): SettingFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // main keeps the controller so later steps can pause or stop the activity and read its
        // started intents.
        return main.get().tab(R.id.main_tab_setting)
    }

    @Test
    fun faqAndAboutRowsOpenTheirScreens() {
        launchLoaded()
        val f = settings()
        f.binding.settingRowQuestion.performClick()
        val web = shadowOf(main.get()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The FAQ URL comes from the doc list stored by launchLoaded, so it points at the stub.
        assertEquals("${stub.address()}/files/faq.html", web.getStringExtra("url"))
        f.binding.settingRowAbout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component?.className)
    }

    @Test
    fun faqWithoutPageShowsNotConfigured() {
        // Without a launch no doc list is stored, so the row shows a tip and starts nothing.
        settings().binding.settingRowQuestion.performClick()
        assertEquals("暂未配置", main.get().tip())
        assertNull(shadowOf(main.get()).nextStartedActivity)
    }

    @Test
    fun switchOnOpensThePickerOfTheWallpaperToRunOrTellsThePlaylistIsEmpty() {
        val f = settings()
        val switch = f.binding.settingVSwitch
        assertFalse(switch.isChecked)
        switch.performClick()
        // With an empty playlist the switch shows the empty-playlist tip and stays off.
        assertEquals(main.get().getString(R.string.empty_play), main.get().tip())
        assertFalse(switch.isChecked)
        assertNull(shadowOf(main.get()).nextStartedActivity)

        AppDataBase.getInstance(main.get()).downloadDao().add(DownloadBean().apply { id = 101; isPlay = true })
        // hasPlay updates asynchronously after the insert, so the test polls for it.
        waitFor { f.viewModel.hasPlay }
        fun picked(): String? {
            switch.performClick()
            val picker = shadowOf(main.get()).nextStartedActivityForResult
            assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
            // Cancelling the picker leaves the switch off.
            shadowOf(main.get()).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
            assertFalse(switch.isChecked)
            return picker.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)?.className
        }
        // With no saved setting the picker names VideoWallpaper. Once wallpaper_setting_name is
        // set to SingleWallpaper, the picker names that one instead.
        assertEquals(VideoWallpaper::class.java.name, picked())
        prefs.edit().putString("wallpaper_setting_name", SingleWallpaper::class.java.name).commit()
        assertEquals(SingleWallpaper::class.java.name, picked())
    }

    @Test
    @Config(shadows = [ClearCounter::class])
    fun withNothingOfTheAppsRunningTheUsersWallpaperIsNeverCleared() {
        // The counter is reset here. It must stay at 0 after the switch is clicked with nothing to
        // play.
        ClearCounter.clears = 0
        val switch = settings().binding.settingVSwitch
        settle(300) // the playlist query: empty
        switch.performClick() // nothing to play: the switch turns itself back off
        assertFalse(switch.isChecked)
        assertEquals(0, ClearCounter.clears)
    }

    @Test
    fun switchShowsARunningWallpaperAndOffStopsThePlaylist() {
        // SingleWallpaper is marked as running and the saved play state is 1, so the play tab
        // starts in the playing state.
        SingleWallpaper.isRunning = true
        prefs.edit().putInt("KEY_PLAY_STATE", 1).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val play = main.get().tab<PlayFragment>(R.id.main_tab_play)
        assertEquals(1, play.viewModel.state_play.value)
        val switch = main.get().tab<SettingFragment>(R.id.main_tab_setting).binding.settingVSwitch
        // Queued main-thread work runs first, so the switch's checked state has been applied
        // before it is read.
        idle()
        assertTrue(switch.isChecked)
        // Turning the switch off stops the playlist, setting state 0 both in the view model and in
        // preferences.
        switch.performClick()
        assertFalse(switch.isChecked)
        assertEquals(0, play.viewModel.state_play.value)
        assertEquals(0, prefs.getInt("KEY_PLAY_STATE", -1))
    }

    /** Opens the select screen from a settings row, checks the saved choice, taps row [pick]; returns it. */
    private fun select(row: View, checked: Int, pick: Int): SelectItemActivity {
        row.performClick()
        val started = shadowOf(main.get()).nextStartedActivityForResult
        val select = Robolectric.buildActivity(SelectItemActivity::class.java, started.intent).setup().get()
        val list: RecyclerView = select.binding.selectList
        // The select screen lists five options, and its rows fill in asynchronously.
        waitFor { list.childCount == 5 }
        // Only the saved choice's row shows its check mark.
        assertEquals((0 until 5).map { if (it == checked) View.VISIBLE else View.GONE },
            (0 until 5).map { list.getChildAt(it).findViewById<View>(R.id.item_select_check).visibility })
        list.findViewHolderForAdapterPosition(pick)!!.itemView.performClick()
        assertTrue(select.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(select).resultCode)
        assertEquals(pick, shadowOf(select).resultIntent.getIntExtra("index", -1))
        // This hands the select screen's result back to main as if it had returned, and the
        // settings tab then saves and shows the pick.
        shadowOf(main.get()).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(select).resultIntent)
        return select
    }

    @Test
    fun timingChoiceIsSavedAndShown() {
        // The saved timing index 3 shows as its label. Picking row 1 saves 1 and changes the
        // label.
        prefs.edit().putInt("KEY_TIMING", 3).commit()
        val f = settings()
        assertEquals("30分钟", f.binding.settingTvTiming.text.toString())
        select(f.binding.settingRowTiming, checked = 3, pick = 1)
        assertEquals(1, prefs.getInt("KEY_TIMING", -1))
        assertEquals("5分钟", f.binding.settingTvTiming.text.toString())
    }

    @Test
    fun languageChoiceIsSavedAppliedAndRefreshesTheOpenScreens() {
        // RxBus is one per process: drop the screens earlier tests left subscribed
        RxBus::class.java.getDeclaredField("bus").apply { isAccessible = true }
            .set(RxBus.getInstance(), PublishSubject.create<Any>().toSerialized())
        // With no saved choice, the language row shows option 0.
        val f = settings()
        assertEquals("简体中文", f.binding.settingTvLanguage.text.toString())
        // The About screen is built and destroyed at once, so it must not react to the refresh.
        val closed = Robolectric.buildActivity(AboutActivity::class.java).setup().destroy()
        // Main is paused and stopped as it would be under the select screen. before keeps this
        // instance to compare against after the refresh.
        val before = main.pause().stop().get() // under the select screen
        val select = select(f.binding.settingRowLanguage, checked = 0, pick = 2)
        assertEquals(2, prefs.getInt("KEY_LANGUAGE", -1))
        // The select screen's resources already use English, which is option 2.
        assertEquals("en", select.resources.configuration.locales[0].language)
        assertEquals("English", f.binding.settingTvLanguage.text.toString())
        idle() // the "ActivityRefresh" post: the open main screen recreates itself, the destroyed one no longer listens
        // A different instance from the controller shows that the main screen was recreated.
        assertNotSame(before, main.get())
        assertTrue(closed.get().isDestroyed)
    }
}
