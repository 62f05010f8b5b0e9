package com.pelvoro.wallpaper

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelvoro.wallpaper.activity.LaunchActivity
import com.pelvoro.wallpaper.activity.MainActivity
import com.pelvoro.wallpaper.dao.AppDataBase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StubServer
import java.util.concurrent.TimeUnit

// Shared test setup: the stand-in server (stubs/server), a fresh state, waiting on the main looper.

private val stub by lazy { StubServer.start(0) }

/** The stub server (started once per test run) with its logs cleared; the app's wallpaper.server points at it. */
fun useStub(): StubServer = stub.also {
    // The server lives for the whole run, so old lines would otherwise be matched by later tests.
    it.logs.clear()
    // The address carries the free port picked by start(0).
    System.setProperty("wallpaper.server", it.address())
}

/** Drops the statics that outlive a test: the app's Room instance (each test's app has new files) and DialogX's dialogs. */
fun freshState() {
    // The Room singleton is a private static field, so it is reached by reflection.
    val field = AppDataBase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    (field.get(null) as AppDataBase?)?.close()
    field.set(null, null)
    // DialogX keeps its dialogs statically; leftovers would be found by tip() in the next test.
    BaseDialog.cleanAll()
}

/** Idles the main looper (its clock moving 10 ms a turn) until condition holds; fails after timeoutMs. */
fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // The deadline uses wall-clock time: the awaited work may run on background threads (database,
    // network), which advancing the looper does not speed up.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // Gives those threads real time between looper turns.
        Thread.sleep(10)
    }
}

/** The texts of the shown TextViews under view, in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden group contributes nothing, even if its children are visible.
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Loads the stub's catalogue as the launch screen does for a returning user (agreement given); it
 *  then shows the update dialog of the stub's newer version. */
fun launchLoaded(): LaunchActivity {
    // False means the agreement was already given; commit writes it before the launch screen reads
    // it.
    RuntimeEnvironment.getApplication().getSharedPreferences("DIE_WALLPAPER_SP", 0).edit()
        .putBoolean("IS_SHOW_USER_AGREEMENT", false).commit()
    val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
    // The launch screen either moves on and finishes, or stops on the update dialog of the stub's
    // newer version.
    waitFor { launch.isFinishing || launch.window.decorView.findViewById<View>(R.id.dialog_update_btn) != null }
    return launch
}

/** Clicks the bottom tab [id] of the main screen; returns the fragment it shows once its view exists. */
inline fun <reified F : Fragment> MainActivity.tab(id: Int): F {
    findViewById<View>(id).performClick()
    // The tabs live in the nav host's child fragment manager, not the activity's.
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!.childFragmentManager
    // Several instances of F can be present; the newest one is last.
    waitFor { host.fragments.filterIsInstance<F>().lastOrNull()?.view != null }
    return host.fragments.filterIsInstance<F>().last()
}
