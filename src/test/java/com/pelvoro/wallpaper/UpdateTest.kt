package com.pelvoro.wallpaper

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.entity.bean.GamePacks
import com.pelvoro.wallpaper.fragment.SettingFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/**
 * A fixed screen size gives the in-window check of updateInstalls a defined window.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UpdateTest : AppScreenTest() {
    /** FileProvider keeps each authority's roots in a static cache: drops the previous test's files dir. */
    @Before
    fun freshFileProvider() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun needUpdateComparesWithTheInstalledVersion() {
        fun need(version: String, force: String? = null) =
            GamePacks().also { it.version = version; it.forceUpdateVersion = force }.needUpdate()
        // The installed version is 1.0.0. 0 means no update, 1 an optional update, and 2 a forced
        // one (installed version not above force_update_version). "1.10.0" counts as newer, so the
        // parts compare as numbers.
        assertEquals(listOf(0, 1, 2, 0, 0),
            listOf(need("1.0.0"), need("1.10.0", "0.9.0"), need("1.0.1", "1.0.0"), need("0.9.9"), need("1.1")))
    }

    /** Checks that the update dialog's release notes and button lie inside [activity]'s window (a click
     *  works on a view drawn off screen), taps "update", waits for the installer and checks it and the apk. */
    private fun updateInstalls(activity: Activity) {
        // Until the entry animation ends, the views are not at their final positions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the dialog's entry animation
        val window = Rect().also { activity.window.decorView.getGlobalVisibleRect(it) }
        for (id in listOf(R.id.dialog_update_content, R.id.dialog_update_btn)) {
            val view = activity.findView<View>(id)!!
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            // Each view must be laid out and lie fully inside the window's visible rect.
            assertTrue(view.height > 0 && window.contains(Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)))
        }
        activity.findView<View>(R.id.dialog_update_btn)!!.performClick()
        assertEquals(View.VISIBLE, activity.findView<View>(R.id.dialog_update_progress_group)!!.visibility)
        val progress = activity.findView<TextView>(R.id.dialog_update_progress_text)!!
        var install: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept here.
        waitFor { shadowOf(activity).nextStartedActivity?.also { install = it } != null }
        // The installer is started only once the download has reached 100%.
        assertEquals("100%", progress.text.toString())
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        val uri = install!!.data!!
        // A content URI from the app's FileProvider authority; the file name carries the stub's
        // version.
        assertEquals("content://com.pelvoro.wallpaper.fileprovider/download/wallpaper-1.1.0.apk", uri.toString())
        val apk = File(activity.getExternalFilesDir("download"), "wallpaper-1.1.0.apk")
        // Compared byte for byte with the file the stub serves; the path is relative to the module
        // directory.
        assertArrayEquals(File("../stubs/files/wallpaper-1.1.0.apk").readBytes(), apk.readBytes())
    }

    @Test
    fun launchUpdateDownloadsTheApkAndStartsTheInstaller() {
        val launch = launchLoaded()
        assertEquals("1.1.0", launch.findView<TextView>(R.id.dialog_update_version)!!.text.toString())
        updateInstalls(launch)
        // The launch screen finishes once the installer has started.
        assertTrue(launch.isFinishing)
    }

    private fun settingsVersionRow(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tab<SettingFragment>(R.id.main_tab_setting).binding.settingRowVersion.performClick()
        // Runs the posted version check, so the dialog is on screen.
        idle()
        return main
    }

    @Test
    fun settingsCheckShowsTheNewerVersionAndUpdates() {
        launchLoaded()
        val main = settingsVersionRow()
        assertEquals("1.1.0", main.findView<TextView>(R.id.dialog_update_version)!!.text.toString())
        // The close button is visible only when the update is not forced.
        assertEquals(View.VISIBLE, main.findView<View>(R.id.dialog_update_close)!!.visibility)
        updateInstalls(main)
    }

    @Test
    fun forcedUpdateHidesCloseAFailedDownloadOffersRetryAndTheSameVersionIsNewest() {
        // The saved version info replaces a catalogue load. force_update_version equals the
        // installed 1.0.0, so the update is forced. The link points to a missing file, so the
        // download fails.
        prefs.edit().putString("KEY_VERSION_INFO", """{"version":"1.1.0","force_update_version":"1.0.0",
            "download_link":"${stub.address()}/files/missing.apk"}""").commit()
        val main = settingsVersionRow()
        assertEquals(View.GONE, main.findView<View>(R.id.dialog_update_close)!!.visibility)
        val button = main.findView<TextView>(R.id.dialog_update_btn)!!
        button.performClick()
        // The button hides while downloading and comes back once the download fails.
        waitFor { button.visibility == View.VISIBLE }
        assertEquals("重新下载", button.text.toString())
        assertEquals(View.GONE, main.findView<View>(R.id.dialog_update_progress_group)!!.visibility)

        // Equal to the installed version, so the check reports it is already the newest.
        prefs.edit().putString("KEY_VERSION_INFO", """{"version":"1.0.0"}""").commit()
        main.tab<SettingFragment>(R.id.main_tab_setting).binding.settingRowVersion.performClick()
        idle()
        assertTrue(texts(main.window.decorView).contains(RuntimeEnvironment.getApplication().getString(R.string.already_new_version)))
    }
}
