/*
 * Runs the launch screen under Robolectric against the stub server and checks what a launch leaves
 * behind: the catalogue tables, the saved config preferences, the usage log line, and the
 * agreement or update dialog that follows. Every test starts with useStub and freshState in setUp,
 * then calls launch, which builds the activity and blocks until it has finished or shown one of
 * the two dialogs. The tests then read the Room tables through AppDataBase, the preferences file
 * directly and started intents through Robolectric's shadow, so every check depends on launch
 * having returned first.
 */
package com.pelvoro.wallpaper

import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.pelvoro.wallpaper.activity.LaunchActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.activity.WebActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import com.pelvoro.wallpaper.entity.bean.GameInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var stub: StubServer
    /**
     * These are getters, so each access reads the current application, database and preferences
     * again instead of holding one instance across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDataBase.getInstance(app)
    /**
     * This is the file the app itself writes. Tests seed keys such as IS_SHOW_USER_AGREEMENT with
     * commit, so the value is stored before launch reads it.
     */
    private val prefs get() = app.getSharedPreferences("DIE_WALLPAPER_SP", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // stub is kept so that tests can build expected URLs from stub.address() and poll
        // stub.logs.
        stub = useStub()
        freshState()
    }

    /** Starts the launch screen and waits until it has moved on (a dialog shown or the screen finishing),
     *  so that its loading thread cannot reach into the next test. */
    private fun launch(): LaunchActivity {
        val activity = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The condition covers the three ways a launch ends: finishing and handing over to main,
        // the agreement dialog's confirm button, or the update dialog's button.
        waitFor { activity.isFinishing || view<View>(activity, R.id.dialog_msg_confirm) != null || view<View>(activity, R.id.dialog_update_btn) != null }
        return activity
    }

    /**
     * This searches the whole decor view, where the dialogs are also attached, not just the
     * content view. It returns null while no such view is shown.
     */
    private fun <V : View> view(activity: LaunchActivity, id: Int): V? = activity.window.decorView.findViewById(id)

    @Test
    fun launcherStartsWithItsLayoutBoundToTheModel() {
        val activity = launch()
        assertNotNull(mApplication.instance)
        val bar = activity.findViewById<ProgressBar>(R.id.launch_down_progress)
        // The bar found by id is the binding's own view. A progress value set on the view model
        // reaches it only after executePendingBindings runs.
        assertSame(bar, activity.binding.launchDownProgress)
        activity.viewModel.progress.value = 42
        activity.binding.executePendingBindings()
        assertEquals(42, bar.progress)
    }

    @Test
    fun launchLoadsTheCatalogueThenAgreeOpensMain() {
        // Game 9 is planted before the launch. After a successful load only the stub's games 1 and
        // 2 remain, so the table is replaced rather than added to.
        db.gameDao().add(listOf(GameInfo().apply { id = 9; clientid = "9" }))
        val activity = launch()
        assertEquals(100, activity.viewModel.progress.value)
        assertEquals(listOf("1", "2"), db.gameDao().allList().map { it.clientid })
        assertEquals(listOf("角色", "场景"), db.categoryDao().listByGame("1").map { it.categoryName })
        assertEquals(8, db.wallpaperDao().allList().size)
        // Wallpaper 102 comes back joined with its category and game names. showUri builds its
        // video URL on the stub's address.
        val live = db.wallpaperDao().infoById(102)!!
        assertEquals(listOf("星河流转", "角色", "星海物语", "${stub.address()}/files/live1.mp4"),
            listOf(live.name, live.categoryName, live.gameName, live.showUri()))
        // There are two recommend rows. Sorted by id, the first points at wallpaper 102 and the
        // second has no wallpaper id.
        assertEquals(listOf(102, null), db.recommendDao().allList().sortedBy { it.id }.map { it.wallpaperId })
        assertEquals("庭院,星河", prefs.getString("KEY_CONFIG_SEARCH_WORD", null))
        assertTrue(prefs.getString("KEY_DOC_LIST", "")!!.contains("${stub.address()}/files/faq.html"))
        assertTrue(prefs.getString("KEY_VERSION_INFO", "")!!.contains("\"version\":\"1.1.0\""))
        // The usage log line reaches the stub asynchronously, so the test polls for it instead of
        // asserting at once.
        waitFor { stub.logs.any { it.startsWith("AppMainPageStart|") } }

        assertEquals("温馨提示", view<TextView>(activity, R.id.dialog_msg_title)!!.text.toString())
        view<TextView>(activity, R.id.dialog_msg_confirm)!!.performClick()
        // Confirming stores false, so the next launch skips the agreement dialog.
        assertFalse(prefs.getBoolean("IS_SHOW_USER_AGREEMENT", true))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreementTermsOpenTheirPagesAndDisagreeFinishes() {
        val activity = launch()
        val msg = view<TextView>(activity, R.id.dialog_msg_msg)!!
        // lastIndexOf picks the final occurrence of the term in the message, and the single span
        // over its first character is that term's link.
        val at = msg.text.toString().lastIndexOf("儿童隐私保护规则")
        (msg.text as Spanned).getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(msg)
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("${stub.address()}/files/children.html", web.getStringExtra("url"))

        // Declining finishes the screen without starting main and leaves the agreement flag at its
        // default of true.
        view<TextView>(activity, R.id.dialog_msg_cancel)!!.performClick()
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(prefs.getBoolean("IS_SHOW_USER_AGREEMENT", true))
    }

    @Test
    fun nextStartShowsTheUpdateOfTheNewerVersion() {
        // With the agreement already accepted, the launch ends in the update dialog instead,
        // because the stub offers 1.1.0. The screen stays open while the dialog shows.
        prefs.edit().putBoolean("IS_SHOW_USER_AGREEMENT", false).commit()
        val activity = launch()
        assertEquals("1.1.0", view<TextView>(activity, R.id.dialog_update_version)!!.text.toString())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withTheServerDownLaunchKeepsTheTablesAndGoesOn() {
        db.gameDao().add(listOf(GameInfo().apply { id = 9; clientid = "9" }))
        // A server started on a free port and stopped at once leaves an address that nothing
        // listens on, and the system property points the app at it.
        System.setProperty("wallpaper.server", StubServer.start(0).apply { stop() }.address())
        val first = launch()
        // Progress still reaches 100 and the planted game 9 survives, so a failed load leaves the
        // tables as they were.
        assertEquals(100, first.viewModel.progress.value)
        assertNotNull(view<View>(first, R.id.dialog_msg_confirm))
        assertEquals(listOf("9"), db.gameDao().allList().map { it.clientid })

        // With nothing received from the server and the agreement accepted, no dialog appears and
        // the screen hands over to main.
        prefs.edit().putBoolean("IS_SHOW_USER_AGREEMENT", false).commit()
        val next = launch()
        assertTrue(next.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(next).nextStartedActivity.component?.className)
    }
}
