package com.pelvoro.wallpaper

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.pelvoro.wallpaper.dao.AppDataBase
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command (mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false):
 * the stand-in server (stubs/server) on a free loopback port, the app pointed at it, then the app as
 * the phone starts it: the manifest's application (mApplication), then its MAIN/LAUNCHER activity.
 * Once the launch screen has loaded the catalogue and shows the user-agreement dialog, it prints the
 * texts on screen and writes the screen to app/target/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Must come before building any activity, so the app reads this server from the property.
        val stub = useStub()
        val app = RuntimeEnvironment.getApplication()
        // Taken from the manifest, so the test starts whichever activity is MAIN/LAUNCHER.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("stub server ${stub.address()}; application ${app.javaClass.name}; launcher ${intent.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val screen = activity.window.decorView
        // The agreement dialog's confirm button shows that the catalogue load has finished.
        waitFor { screen.findViewById<View>(R.id.dialog_msg_confirm) != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // lets the dialog's entry animation end
        val db = AppDataBase.getInstance(app)
        println("catalogue: ${db.gameDao().allList().size} games, ${db.wallpaperDao().allList().size} wallpapers")
        texts(screen).forEach { println("on screen: $it") }
        // The qualifiers make the window 720 × 1280 px (360 × 640 dp at xhdpi's 2×).
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // A relative path, resolved against Maven's working directory, the module; hence
        // app/target.
        val png = File("target/launch.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot ${png.absolutePath}")
    }
}
